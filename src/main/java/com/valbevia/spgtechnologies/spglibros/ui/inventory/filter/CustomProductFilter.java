/*
 * Filters a product list for search as the user types: performFiltering builds the matching subset
 * from the list it was given, and publishResults hands that subset to the ProductAdapter as its
 * displayed list and redraws it. Matching ignores case and most accents because both the query and
 * the product fields pass through clearAccents. When the autoselection preference is on, a product
 * is kept only if its article code equals the whole query, and it is flagged for autoselect, which
 * the adapter acts on when it binds the row. The static helpers offer other word and pattern tests
 * over plain strings.
 */
package com.valbevia.spgtechnologies.spglibros.ui.inventory.filter;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Filter;

import com.valbevia.spgtechnologies.spglibros.R;
import com.valbevia.spgtechnologies.spglibros.domain.inventory.Product;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

public class CustomProductFilter extends Filter {

    ProductAdapter adapter;
    /**
     * The full list to search; the adapter passes its own filterList, so index i here is the same
     * index that showProductItem uses.
     */
    ArrayList<Product> filterList;
    SharedPreferences settingsPreferences;
    Context context;

    public CustomProductFilter(
            ArrayList<Product> filterList, ProductAdapter adapter,
            SharedPreferences settingsPreferences, Context context )
    {
        this.adapter        = adapter;
        this.filterList     = filterList;
        this.settingsPreferences = settingsPreferences;
        this.context = context;
    }

    //FILTERING OCURS
    @Override
    protected FilterResults performFiltering(CharSequence constraint)
    {
        FilterResults results = new FilterResults();
        //CONSTRAINT CHECK (CHEKING FOR NULL OR EMPTY)
        if(constraint != null && constraint.length()>0 )
        {
            // CHANGE TO UPPER
            constraint = clearAccents(constraint.toString().toUpperCase());
            //STORE OUR FIFILTER LIST
            ArrayList<Product> filteredList = new ArrayList<>();

            // Example without autoselection: "garcía márquez" becomes "GARCIA MARQUEZ", giving the
            // words GARCIA and MARQUEZ; the author "Gabriel García Márquez" clears to "GABRIEL
            // GARCIA MARQUEZ", matches the pattern that requires both words, and the product is
            // kept unless it is a presentation.
            for ( int i=0; i<filterList.size(); i++ ) {
                // Splitting on single spaces means two spaces in a row produce an empty word, and
                // the pattern matches an empty word anywhere.
                String[] searchWords = constraint.toString().toUpperCase().split(" ");
                // Autoselection mode keeps only exact article-code matches and flags each one, so
                // the adapter selects it as soon as its row is bound.
                if      (
                        settingsPreferences.getBoolean
                                (
                                        context.getResources().getString(R.string.pref_key_pos_autoselection),
                                        false
                                )
                        )
                {
                    String stringRowValue = filterList.get(i).getArticulo();
                    if (stringRowValue.equals(constraint)) {
                        filterList.get(i).setAutoselect(true);
                        filteredList.add(filterList.get(i));
                    }
                }
                else
                if ( (clearAccents(filterList.get(i).getAuthor()).toUpperCase().matches(getMatches(searchWords))
                        &&
                        (!filterList.get(i).isPresentation())

                )
                        ||
                        ( clearAccents(filterList.get(i).getArticulo()).contains(constraint)
                                && (!filterList.get(i).isPresentation())) ||
                        ( (clearAccents( filterList.get(i).getDescrip() )).toUpperCase().matches(getMatches(searchWords))
                                && ( !filterList.get(i).isPresentation())
                        ) )
                {
                    // Kept when the author or the description contains every search word, or the
                    // article code contains the whole query as a substring, in each case only for
                    // products that are not presentations.
                    filteredList.add(filterList.get(i));
                }
                else {
                    // Fallback that also admits presentations: the article code must contain the
                    // whole query between word boundaries, so the query "12" matches "AB 12" but
                    // not "AB123".
                    String article = clearAccents(filterList.get(i).getArticulo());
                    if (isContain(article, constraint.toString())) {
                        // Marks the item at the same index in the adapter's full list as visible
                        // before adding it.
                        adapter.showProductItem(i, true);

                        filteredList.add(filterList.get(i));
                    }
                }
            }

            results.count = filteredList.size();
            results.values = filteredList;

        }
        else
        {
            // A null or empty query returns the unfiltered list itself, so publishing it restores
            // the adapter's full list.
            results.count  = filterList.size();
            results.values = filterList;
        }

        return results;
    }

    /**
     * Verifica si contiene la cadena
     * @param inputStr
     * @param constraint
     * @return
     */
    private static boolean isContain( String inputStr, String constraint )
    {
        // The constraint is quoted, so its regex metacharacters are matched literally.
        Pattern pattern = Pattern.compile( "\\b" + Pattern.quote(constraint) + "\\b");
        Matcher matcher = pattern.matcher(inputStr);
        return matcher.find();
    }

    /**
     * patron de busqueda
     * @param searchWords
     * @return
     */
    public static String getMatches( String[] searchWords )
    {
        // Builds a pattern for String.matches, which must cover the whole text. Each word is quoted
        // (shown bare here): ["A"] gives "(.*A.*).*", and ["A","B"] gives "(?=.*A.*)(?=.*B.*).*",
        // which requires every word, in any order.
        StringBuilder buf = new StringBuilder();
        for (String word : searchWords){
            if ( searchWords.length == 1 )
            {
                buf.append("(.*" + Pattern.quote(word) + ".*)");
            }
            else
            {
                buf.append("(?=.*" + Pattern.quote(word) + ".*)");
            }
        }
        // The trailing .* lets the lookaheads, which consume nothing, still match the whole text
        // as matches requires.
        buf.append(".*");
        return buf.toString();
    }

    /**
     * Case-insensitive, SQL-like match over the whole string: % stands for any run of characters,
     * ? for one character, and dots are literal; for example like("Libro.PDF", "lib%.pdf") is true
     * because the pattern becomes lib.*\.pdf. Other regex characters in expr keep their regex
     * meaning.
     */
    public static boolean like(String str, String expr)
    {
        expr = expr.toLowerCase();
        expr = expr.replace(".", "\\."); //Escape dots
        expr = expr.replace("?", "."); // ? = 1 caracter cualquiera
        expr = expr.replace("%", ".*");
        str  = str.toLowerCase();
        return str.matches(expr);
    }

    /**
     * True only when the value equals one of the words exactly, case included.
     */
    public static boolean bagOfWordss(String stringRowValue, String[] searchWord )
    {
        List<String> strs = Arrays.asList(searchWord);
        return strs.contains(stringRowValue);
    }

    /**
     * True when any of the words occurs as a substring of the text; StringUtils.indexOfAny returns
     * -1 when none does, or when either argument is null or empty.
     */
    public static boolean findWordsInStrings(String[] searchWords, String textWords)
    {
        return (StringUtils.indexOfAny(textWords, searchWords) != -1) ? true : false;
    }

    /**
     * Returns true only when every word, accent-stripped, uppercased and trimmed, occurs somewhere
     * in the text normalized the same way; an empty word array gives true. Each word's stack
     * collects every start position by searching again from one past the last hit, but only
     * whether a stack is empty decides the result.
     */
    public static boolean findWordsInString(String[] searchWords, String textWords)
    {
        Map<String, Stack<Integer>> stacks = new HashMap<String, Stack<Integer>>();
        boolean find = true;
        for (String s : searchWords)
        {
            Stack<Integer> stack = new Stack<Integer>();
            int position = -1;
            do
            {
                int index = StringUtils.stripAccents(textWords).toUpperCase().indexOf(StringUtils.stripAccents(s).toUpperCase().trim(), position + 1);
                if ( index == -1 )
                    break;
                position = index;
                stack.add(position);
            }
            while ( true );
            stacks.put(s, stack);
            if ( stack.size() == 0 )
            {
                find = false;
            }
        }
        return find;
    }

    /**
     * Treats searchString as a regular expression and reports whether replacing its matches with
     * "_" changes the text; a match made only of underscores leaves the text unchanged, so it
     * counts as not found.
     */
    public boolean searchStr(String DocumentText, String searchString) {
        boolean result = false;
        String ReplacementString="_";

        String OutputString=DocumentText.replaceAll(searchString, ReplacementString);

        if (!OutputString.equals(DocumentText))  {
            result = true;
        }

        return (result);
    }

    /**
     * findString is used as a regex without quoting and is wrapped in word boundaries.
     */
    private boolean isContainExactWord( String textString, String findString )
    {
        Pattern pattern = Pattern.compile( "\\b" + findString + "\\b");
        Matcher matcher = pattern.matcher(textString);
        return matcher.find();
    }

    private boolean isContainNoExactWord( String textString, String findString )
    {
        Pattern pattern = Pattern.compile( ".*\\b" + findString + "\\b.*");
        Matcher matcher = pattern.matcher(textString);
        return matcher.find();
    }

    /**
     * Same exact-equality test as bagOfWordss, with a log line showing the value and the words.
     */
    public static boolean bagOfWords(String str1, String[] str2)
    {
        Log.i("Compare", "str: " + str1 + " con busqueda: " + Arrays.toString(str2));
        List<String> strs = Arrays.asList(str2);
        return strs.contains(str1);
    }

    //PUBLISH RESULTS
    @Override
    protected void publishResults(CharSequence constraint, FilterResults results)
    {
        // The cast holds because performFiltering stores an ArrayList of products in values in
        // both of its branches.
        adapter.productList = (ArrayList<Product>) results.values;
        adapter.notifyDataSetChanged();
    }

    /**
     * convierte la cadena de caracteres en mauysculas
     * y les quita los signos diatricos d elas letras
     * @param s
     * @return
     */
    public static String clearAccents(String s)
    {
        // Returns null for null input. Otherwise it uppercases the text and decomposes it to NFD,
        // so accent marks become separate characters. It then deletes each character that is
        // neither ASCII nor in the listed set and recomposes with NFC; for example, "Café" becomes
        // "CAFE".
        String result = null;
        if (s != null)
        {
            result = s;
            result = result.toUpperCase();
            result = Normalizer.normalize(result, Normalizer.Form.NFD);
            result = result.replaceAll("[^\\p{ASCII}(N\u0303)(n\u0303)(\u00A1)(\u00BF)(\u00B0)(U\u0308)(u\u0308)]", "");
            result = Normalizer.normalize(result, Normalizer.Form.NFC);
        }
        return result;
    }
}
