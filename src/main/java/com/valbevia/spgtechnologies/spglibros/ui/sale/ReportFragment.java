/*
 * Builds the quotation text from SaleFragment.basket: one line per product with its article,
 * description and formatted price, then the total. SaleFragment.update calls update after its own
 * refresh.
 */
package com.valbevia.spgtechnologies.spglibros.ui.sale;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valbevia.spgtechnologies.spglibros.R;
import com.valbevia.spgtechnologies.spglibros.domain.inventory.Product;
import com.valbevia.spgtechnologies.spglibros.ui.component.UpdatableFragment;
import com.valbevia.spgtechnologies.spglibros.utils.UtilsMoney;

/**
 * The Quotation page: the basket as a quotation, a line per product and the total.
 */
public class ReportFragment extends UpdatableFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_report, container, false);
    }

    @Override
    public void update() {
        View view = getView();
        if (view == null) {
            return;
        }
        StringBuilder quotation = new StringBuilder();
        for (Product product : SaleFragment.basket) {
            // Two spaces separate the parts, as in "978-1  Rayuela  $12.50", and each line ends
            // with a newline.
            quotation.append(product.getArticulo()).append("  ").append(product.getDescrip()).append("  ")
                    .append(UtilsMoney.getFormatPrice(product.getPrecio1())).append('\n');
        }
        // The total line ends the text with no newline. An empty basket gives only "Total: $0.00",
        // built from the lbl_total pattern.
        quotation.append(getString(R.string.lbl_total, UtilsMoney.getFormatPrice(SaleFragment.getTotal())));
        ((TextView) view.findViewById(R.id.quotation_text)).setText(quotation);
    }
}
