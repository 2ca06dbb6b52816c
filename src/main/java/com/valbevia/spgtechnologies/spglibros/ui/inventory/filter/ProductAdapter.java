/*
 * Shows products in a RecyclerView and filters them through CustomProductFilter. productList holds
 * the rows on display, and filterList keeps the list given to the constructor, which the filter
 * searches; publishing filter results replaces productList. A selection, whether by tap or by
 * autoselection after the filter flags a product, goes to the OnSelectProduct callback and has an
 * effect only when that callback is an InventoryFragment or a MainActivity. Exceptions from the
 * callback are printed and not rethrown.
 */
package com.valbevia.spgtechnologies.spglibros.ui.inventory.filter;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.valbevia.spgtechnologies.spglibros.R;
import com.valbevia.spgtechnologies.spglibros.domain.inventory.Product;
import com.valbevia.spgtechnologies.spglibros.ui.MainActivity;
import com.valbevia.spgtechnologies.spglibros.ui.inventory.InventoryFragment;
import com.valbevia.spgtechnologies.spglibros.utils.UtilsMoney;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;

public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.MyViewHolder> implements Filterable {
    private int buttonId;
    /**
     * Rows currently shown; replaced by the filter's published results.
     */
    ArrayList<Product> productList;
    /**
     * Full list from the constructor; the filter and showProductItem index into it.
     */
    ArrayList<Product> filterList;
    CustomProductFilter filter;
    Context context;
    private String tag;
    SharedPreferences settingsPreferences;
    HashMap<String, Float> taxesMap;
    OnSelectProduct onSelectProduct;
    View myView;

    SimpleDateFormat sdFormatDisplay = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
    SimpleDateFormat sdFormatSimple = new SimpleDateFormat("yyyyMMdd");

    public ProductAdapter(
                          Context context,
                          ArrayList<Product> productList,
                          HashMap<String, Float> taxesMap,
                          OnSelectProduct onSelectProduct,
                          SharedPreferences settingsPreferences
                          )
    {
        this.context                    = context;
        this.productList                = productList;
        // Both fields start as the same list, so until a filter publishes, the displayed list and
        // the full list are one object.
        this.filterList                 = productList;
        this.taxesMap                   = taxesMap;
        this.onSelectProduct            = onSelectProduct;
        this.settingsPreferences        = settingsPreferences;
    }

    public OnSelectProduct getOnSelectProduct() {
        return onSelectProduct;
    }

    public void setOnSelectProduct(OnSelectProduct onSelectProduct) {
        this.onSelectProduct = onSelectProduct;
    }

    //Return Filter OBJ
    @Override
    public Filter getFilter()
    {
        // Created on the first call and reused afterwards, holding this adapter and filterList.
        if ( filter == null )
        {
            filter = new CustomProductFilter( filterList, this, settingsPreferences, context );
        }
        return filter;
    }

    @Override
    public ProductAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_gallery_book_2, parent, false);
        return new ProductAdapter.MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ProductAdapter.MyViewHolder holder, final int position)
    {
        // position indexes productList, the displayed list, not filterList.
        final Product content = productList.get(position);
        holder.myView.setTag(content.getId());
        View optionView = holder.myView.findViewById(R.id.optionView);
        ImageView view  = optionView.findViewWithTag(content.getId() );
        // The third text line shows the article code and the formatted first price; the
        // description is parsed as HTML so that its markup renders.
        String descrip = content.getArticulo()+ " - " + UtilsMoney.getFormatPrice( content.getPrecio1());
        holder.tvName.setText( Html.fromHtml(content.getDescrip() ));
        holder.tvAuthor.setText( content.getAuthor() );
        holder.tvComodin.setText( descrip );
        // Autoselection fires without any tap, when a product flagged by CustomProductFilter is
        // bound while the preference is still on.
        if ( content.isAutoselect() &&
                settingsPreferences
                .getBoolean(
                        context
                                .getResources()
                                .getString(R.string.pref_key_pos_autoselection), false ) )
        {
            try{
                if ( onSelectProduct instanceof InventoryFragment )
                {
                    (( InventoryFragment) onSelectProduct)
                            .OnSelectedProduct
                                    ( content.getId(),
                                            content,
                                            content.getDescrip(), position, content.isPresentation() );
                    (( InventoryFragment) onSelectProduct).clearSearchBox();
                    // Only the fragment branch clears the flag and the search box, so the fragment
                    // receives the selection once for each time the product is flagged.
                    content.setAutoselect(false);
                }
                else
                if ( onSelectProduct instanceof MainActivity )
                {
                    (( MainActivity) onSelectProduct)
                            .OnSelectedProduct
                                    ( content.getId(),
                                            content,
                                            content.getDescrip(), position, content.isPresentation() );
                }
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
        // A new listener is set on every bind, replacing the one left by the row's previous
        // product; it reports the position and product from binding time and ignores the pos
        // passed in.
        holder.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                try{
                    if ( onSelectProduct instanceof InventoryFragment )
                    {
                        (( InventoryFragment) onSelectProduct)
                                .OnSelectedProduct
                                    ( content.getId(),
                                      content,
                                      content.getDescrip(), position, content.isPresentation() );
                    }
                    else
                    if ( onSelectProduct instanceof MainActivity )
                    {
                        (( MainActivity) onSelectProduct)
                                .OnSelectedProduct
                                    ( content.getId(),
                                            content,
                                            content.getDescrip(), position, content.isPresentation() );
                    }
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 when productList is null, because the resulting exception is caught.
        int size = 0;
        try {
            size = productList.size();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * Only the image and three of the text views are looked up; the other TextView fields stay
     * null.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView ivBook;
        public TextView tvName, tvAuthor, tvComodin, tvAge, tvPhone, tvEmail, tvLastName, tvNote;
        View myView;
        ItemClickListener itemClickListener;

        public MyViewHolder(View view) {
            super(view);
            this.ivBook = view.findViewById(R.id.iv_book);
            this.tvName = view.findViewById(R.id.tv_name);
            this.tvAuthor = view.findViewById(R.id.tv_author);
            this.tvComodin = view.findViewById(R.id.tv_comodin);
            // myView is the optionView child, which onBindViewHolder tags with the product id.
            this.myView = view.findViewById(R.id.optionView);

            // A tap anywhere on the row reaches onClick, which forwards it to the listener set
            // during binding.
            itemView.setOnClickListener(this);
        }


        @Override
        public void onClick(View view) {
            itemClickListener.onItemClick(view, getLayoutPosition());
        }

        public void setItemClickListener(ItemClickListener ic) {
            this.itemClickListener = ic;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);

    }

    /**
     * Flags the item at this index of the full list and refreshes the list; the filter calls it
     * with indexes into that same list.
     */
    public void showProductItem ( int position, boolean visible )
    {
        filterList.get( position ).setListVisibility( visible );
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }

    /**
     * Callback de seleccion de producto
     */
    public interface OnSelectProduct
    {
        /**
         * Receives the product, its id, its description, its position in the displayed list and
         * whether it is a presentation.
         */
        void OnSelectedProduct(
                int id,
                Product articulo,
                String description,
                int position,
                boolean bPresentation );

        void OnClearSearchBox(boolean clear);
    }
}
