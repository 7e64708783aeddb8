/*
 * Shows a searchable, filterable product catalogue that loads from a web service one page at a
 * time and appends each page to one shared adapter. Every reload path (view creation, swipe
 * refresh, search submit, filter dialog OK) clears the adapter, resets pageNumber to zero and
 * calls fetchServiceLimit with the current mSearch, mUrutan and mHarga values. Scrolling the grid
 * near its end while idle asks for the next page. fetchServiceLimit keeps the latest Retrofit call
 * in mPageCall and, in its callback, adds non-empty pages and advances pageNumber. The filter
 * dialog writes its three values both to default shared preferences and to the fields used by
 * later requests.
 */
package selmelio.com.app.fragment;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.wang.avi.AVLoadingIndicatorView;

import selmelio.com.app.APIInterface.RegisterAPIInterface;
import selmelio.com.app.DetailProductActivity;
import selmelio.com.app.R;
import selmelio.com.app.model.DataProduct;
import selmelio.com.app.model.ResponseProduct;
import selmelio.com.app.util.DefaultFormatter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ListProductFragment extends Fragment implements SearchView.OnQueryTextListener,
        AbsListView.OnScrollListener
{
    private static final String TAG = ListProductFragment.class.getSimpleName();
    /**
     * Kept from onCreateView because ProductAdapter.getView inflates every row with it, so rows
     * can only be built after the view exists.
     */
    private LayoutInflater mInflater;
    private ProductAdapter productAdapter;
    /**
     * Starts as the list handed to the adapter, which ArrayAdapter uses as its backing store. Each
     * successful response later reassigns this field to that page's data, so after the first
     * response it no longer refers to the adapter's list.
     */
    private List<DataProduct> results;
    /**
     * Shares productAdapter with gridView1, but only the grid has the scroll listener, and every
     * response hides this list.
     */
    private ListView recyclerView;
    /**
     * Sent as the "limit" parameter. Every reload resets it to 0, and it rises by one only after a
     * response that brought at least one product, so after two non-empty pages the next request
     * sends 2.
     */
    private int pageNumber = 0;
    private ProgressBar progressbarFooter;
    /**
     * Filters for the next request. They start at these values; a search submit replaces mSearch
     * only, and the filter dialog replaces all three.
     */
    private String mSearch = "";
    private String mUrutan = "Default";
    private String mHarga = "Default";
    /**
     * Hidden while the grid scrolls down and shown while it scrolls up (see onScroll); a click
     * opens the filter dialog.
     */
    private LinearLayout fabs;
    private SwipeRefreshLayout swiperefresh;
    /**
     * Guards against overlapping page requests. It is cleared only by the scroll trigger and set
     * again on every response, failure or exception path of the latest request, so each of those
     * paths must keep setting it or paging stops for good.
     */
    private boolean loadmoreProcessComplete = true;
    /**
     * The latest page request. An answer to an earlier one, sent before the filters changed or the
     * list was reloaded, is dropped.
     */
    private Call<ResponseProduct> mPageCall;
    /**
     * Scroll bookkeeping: the last state from onScrollStateChanged, the first visible position
     * seen by the previous onScroll, and whether that onScroll saw the end within two items.
     */
    private int currentScrollState, mLastFirstVisibleItem; private boolean nearEnd;
    private TextView txtEmptyList;
    private AVLoadingIndicatorView loading;
    private RelativeLayout layoutTryAgain; private ActionBar actionBar;
    private GridView gridView1;

    public static ListProductFragment newInstance()
    {
        ListProductFragment f = new ListProductFragment();
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is not called, so neither the search view nor the
        // filter item would appear.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater mInflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = mInflater.inflate(R.layout.fragment_product, null);
        this.mInflater = mInflater;
        swiperefresh = rootView.findViewById(R.id.swiperefresh);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        loading = rootView.findViewById(R.id.loading);
        txtEmptyList = rootView.findViewById(R.id.txtEmptyList);
        gridView1 = rootView.findViewById(R.id.gridView1);

        fabs = rootView.findViewById(R.id.fabs);
        // Only the grid drives paging and the button's visibility; scrolling recyclerView triggers
        // neither.
        gridView1.setOnScrollListener(this);
        recyclerView.setDividerHeight(0);
        results = new ArrayList<>();
        productAdapter = new ProductAdapter(getActivity(),R.layout.item_product_grid,R.id.txtName,results);
        // With this set, clear and addAll call notifyDataSetChanged themselves, so none of the
        // reload paths needs an explicit notify.
        productAdapter.setNotifyOnChange(true);
        recyclerView.setAdapter(productAdapter);
        gridView1.setAdapter(productAdapter);
        pageNumber = 0;
        // The first page is requested as soon as the view is built, using the initial filter
        // values.
        fetchServiceLimit(mSearch,mUrutan,mHarga);

        swiperefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh()
            {
                // Clearing first and resetting pageNumber makes the refresh restart from the first
                // page instead of appending to the old rows.
                productAdapter.clear();
                pageNumber = 0;
                fetchServiceLimit(mSearch,mUrutan,mHarga);
            }
        });

        fabs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                showDialog();
            }
        });

        return rootView;
    }

    /**
     * Requests the page at pageNumber with the given filters and appends it when the answer
     * arrives. Callers that want a fresh list must clear the adapter and reset pageNumber before
     * calling. The call is enqueued, so this returns before any data arrives; Retrofit runs the
     * callbacks on the Android main thread, which is why they can touch views directly.
     */
    public void fetchServiceLimit(String search, String mUrutan, String mHarga)
    {
        try
        {
            txtEmptyList.setVisibility(View.GONE);
            // The centre loader appears only for the first page; later pages load without it.
            if (pageNumber == 0)
                loading.smoothToShow();

            Map<String, String> params = new HashMap<>();
            params.put("", "");
            params.put("name", search);
            params.put("urutan", mUrutan);
            params.put("harga", mHarga);
            // The page index travels as a string, for example pageNumber 3 becomes "3".
            params.put("limit", Integer.toString(pageNumber));

            // A new Retrofit instance and service interface are built for every page request.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(getResources().getString(R.string.base_url))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

            RegisterAPIInterface apiInterface = retrofit.create(RegisterAPIInterface.class);
            // Replacing mPageCall makes any earlier call still in flight stale, so its callback
            // returns at the top without touching the views.
            mPageCall = apiInterface.mGetListProductLimit(params);
            mPageCall.enqueue(new Callback<ResponseProduct>()
            {
                @Override
                public void onResponse(Call<ResponseProduct> call, Response<ResponseProduct> response)
                {
                    if (call != mPageCall)
                        return;
                    try
                    {
                        Log.v(TAG,response.toString());
                        // Both loaders are hidden whatever the outcome of the response.
                        loading.smoothToHide();
                        swiperefresh.setRefreshing(false);
                        // The list view is hidden on every response, which leaves the grid as the
                        // visible view.
                        recyclerView.setVisibility(View.GONE);
                        if(response.isSuccessful())
                        {
                            // A null body throws here and is handled by the catch below, which
                            // shows the loading error.
                            String status = response.body().getStatus();
                            String message = response.body().getMessage();

                            if(status.equals("succeeded"))
                            {
                                results = response.body().getData();
                                // An empty page adds nothing and leaves pageNumber unchanged, so
                                // the next near-end scroll asks for the same page again.
                                if(results.size() > 0)
                                {
                                    productAdapter.addAll(results);
                                    pageNumber++;
                                }
                                // Shows the empty text when nothing has been loaded, for example
                                // after a search that finds no product.
                                txtEmptyList.setVisibility(productAdapter.isEmpty() ? View.VISIBLE : View.GONE);
                            }
                            else
                                Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                        }
                        else
                            Toast.makeText(getActivity(), getResources().getString(R.string.loading_error), Toast.LENGTH_SHORT).show();
                    }catch (Exception e){
                        // The isAdded check keeps getResources and the toast from running once the
                        // fragment has left its activity.
                        if(isAdded())
                            Toast.makeText(getActivity(), getResources().getString(R.string.loading_error), Toast.LENGTH_SHORT).show();
                    }
                    // Runs even when the body is null or the status is not "succeeded", because
                    // the catch takes those errors and execution continues here.
                    loadmoreProcessComplete = true;
                }

                @Override
                public void onFailure(Call<ResponseProduct> call, Throwable t)
                {
                    // A stale call returns without resetting the flag or the loaders, because the
                    // latest call's own callbacks do that.
                    if (call != mPageCall)
                        return;
                    if(isAdded())
                        Toast.makeText(getActivity(), getResources().getString(R.string.loading_error), Toast.LENGTH_SHORT).show();
                    swiperefresh.setRefreshing(false);
                    loadmoreProcessComplete = true;
                    loading.smoothToHide();
                }
            });
        }catch (Exception e)
        {
            // Reached when building or enqueueing the request throws, for example getResources on
            // a detached fragment. Resetting the flag here keeps later scrolls able to request
            // pages.
            swiperefresh.setRefreshing(false);
            loadmoreProcessComplete = true;
            loading.smoothToHide();
        }
    }



    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        inflater.inflate(R.menu.menu_product, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        // Connects the menu's search view to this fragment's query callbacks.
        final SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        searchView.setOnQueryTextListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            // The filter item opens the same dialog as the floating button.
            case R.id.action_filter:
                showDialog();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Submitting replaces only mSearch and keeps the current mUrutan and mHarga. Returning false
     * lets SearchView also perform its default action.
     */
    @Override
    public boolean onQueryTextSubmit(String s)
    {
        productAdapter.clear();
        pageNumber = 0;
        mSearch = s;
        fetchServiceLimit(mSearch,mUrutan,mHarga);
        return false;
    }

    @Override
    public boolean onQueryTextChange(String s)
    {
        // Clearing the search box reloads the list by submitting an empty query. Other edits do
        // nothing until they are submitted.
        if (s.equals(""))
            onQueryTextSubmit("");
        return true;
    }

    //    PAGINATION
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
    {
        // Near the end means the last visible position reaches within two of the total. For
        // example, first 8 with 6 visible and 16 total gives 14 >= 14, which is true. With 0 items
        // the check is 0 >= -2, which is also true.
        nearEnd = ((firstVisibleItem + visibleItemCount) >= (totalItemCount - 2));
        // A larger first position than last time means scrolling down and hides the button. A
        // smaller one means scrolling up and shows it. An equal one leaves it as it is.
        if (mLastFirstVisibleItem < firstVisibleItem)
        {
            fabs.setVisibility(View.GONE);
        }
        if (mLastFirstVisibleItem > firstVisibleItem)
        {
            fabs.setVisibility(View.VISIBLE);
        }
        mLastFirstVisibleItem = firstVisibleItem;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState)
    {
        try
        {
            // Paging is checked only on state changes, so a fling that reaches the end loads the
            // next page once scrolling settles to idle.
            this.currentScrollState = scrollState;
            this.isScrollCompleted();
        }catch (Exception e){}
    }

    private void isScrollCompleted()
    {
        try
        {
            // All three must hold: no page request in flight, the end within reach at the last
            // onScroll, and scrolling finished.
            if (loadmoreProcessComplete && nearEnd && this.currentScrollState == SCROLL_STATE_IDLE)
            {
                // The flag is cleared before the call, so another idle event cannot start a second
                // request for the same page.
                loadmoreProcessComplete = false;
                recyclerView.setFooterDividersEnabled(false);
                fetchServiceLimit(mSearch, mUrutan, mHarga);
            }
        }catch (Exception e){}
    }


    /**
     * Builds grid cells from DataProduct items. Each cell shows the title, the formatted price and
     * the image, and opens the detail screen when clicked.
     */
    private class ProductAdapter extends ArrayAdapter<DataProduct>
    {

        ViewHolder holder = null;

        public ProductAdapter(Context context, int resource, int textViewResourceId, List<DataProduct> objects)
        {
            super(context, resource, textViewResourceId, objects);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {

            final DataProduct data = getItem(position);
            // A fresh row is inflated on every call and convertView is not reused, so the holder
            // and the click listener are rebuilt every time too.
            convertView = mInflater.inflate(R.layout.item_product_grid, null);

            holder = new ViewHolder();
            convertView.setTag(holder);

            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    Intent intent = new Intent(getActivity(), DetailProductActivity.class);
                    Bundle b = new Bundle();
                    // The tapped product goes to DetailProductActivity as a Parcelable extra under
                    // the key "detail".
                    b.putParcelable("detail",data);
                    intent.putExtras(b);
                    getActivity().startActivity(intent);
                }
            });

            holder.mImageProduct  = convertView.findViewById(R.id.mImageProduct);
            holder.mTxtTitle = convertView.findViewById(R.id.mTxtTitle);
            holder.mTxtPrice = convertView.findViewById(R.id.mTxtPrice);

            holder.mTxtTitle.setText(data.getPostTitle());
            // getValue must return text that parseDouble accepts; otherwise a
            // NumberFormatException leaves this method.
            holder.mTxtPrice.setText(DefaultFormatter.formatDefaultCurrency(Double.parseDouble(data.getValue())));
            try {
                // The image URL is the url_image resource followed by the product's image name. A
                // failed load shows the placeholder icon, and an exception thrown while starting
                // the load is swallowed, so the row still appears.
                Glide
                        .with(getActivity())
                        .load(getResources().getString(R.string.url_image)+data.getImage())
                        .placeholder(R.drawable.icon_images)
                        .override(400,250)
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.drawable.icon_images)
                        .centerCrop()
                        .into(holder.mImageProduct);
            }catch (Exception e){}
            return convertView;
        }

        private class ViewHolder
        {
            private ImageView mImageProduct;
            private TextView mTxtTitle,mTxtPrice;
        }
    }

    /**
     * Opens the filter dialog, prefilled from preferences. Its two selector fields pick from
     * string arrays, OK saves the values and reloads, and Cancel only closes it. An exception
     * while building the dialog is swallowed, so no dialog appears.
     */
    void showDialog() {
        try
        {
            final Dialog overlayInfo = new Dialog(new ContextThemeWrapper(getActivity(), R.style.DialogSlideAnim));
            overlayInfo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            overlayInfo.getWindow().setBackgroundDrawable(
                    new ColorDrawable(android.graphics.Color.TRANSPARENT));
            LayoutInflater inflater = (LayoutInflater) getActivity()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View dialoglayout = inflater.inflate(R.layout.layout_filter, null);
            final EditText mEdtSearch = dialoglayout.findViewById(R.id.mEdtSearch);
            final EditText mEdtUrutan = dialoglayout.findViewById(R.id.mEdtUrutan);
            final EditText mEdtHarga = dialoglayout.findViewById(R.id.mEdtHarga);

            // Prefills come from preferences, with "Default" for the two selectors and an empty
            // search when nothing is saved. They can differ from the values of the current
            // request, which start from the field initialisers.
            mEdtUrutan.setText(PreferenceManager.getDefaultSharedPreferences(getActivity()).getString(getResources().getString(R.string.pref_urutan),"Default"));
            mEdtHarga.setText(PreferenceManager.getDefaultSharedPreferences(getActivity()).getString(getResources().getString(R.string.pref_harga),"Default"));
            mEdtSearch.setText(PreferenceManager.getDefaultSharedPreferences(getActivity()).getString(getResources().getString(R.string.pref_cari),""));

            Button btn_ok = dialoglayout.findViewById(R.id.btnOk);
            Button btn_cancel = dialoglayout.findViewById(R.id.btnCancel);

            mEdtUrutan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view)
                {
                    final String[] urutan =  getResources().getStringArray(R.array.array_urutan);
                    final InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(mEdtUrutan.getWindowToken(), InputMethodManager.RESULT_UNCHANGED_SHOWN);
                    // Tapping the field shows a chooser built from array_urutan instead of typing.
                    // The chosen entry replaces the text, and the keyboard stays hidden.
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity()).setItems(urutan, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i)
                        {
                            mEdtUrutan.setText("");
                            mEdtUrutan.setText(urutan[i]);
                            imm.hideSoftInputFromWindow(mEdtUrutan.getWindowToken(), InputMethodManager.RESULT_UNCHANGED_SHOWN);
                        }
                    });
                    builder.show();
                }
            });

            mEdtHarga.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view)
                {
                    final String[] harga =  getResources().getStringArray(R.array.array_harga);
                    final InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(mEdtHarga.getWindowToken(), InputMethodManager.RESULT_UNCHANGED_SHOWN);
                    // Same chooser pattern as the mEdtUrutan field, using array_harga.
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity()).setItems(harga, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i)
                        {
                            mEdtHarga.setText("");
                            mEdtHarga.setText(harga[i]);
                            imm.hideSoftInputFromWindow(mEdtHarga.getWindowToken(), InputMethodManager.RESULT_UNCHANGED_SHOWN);
                        }
                    });
                    builder.show();
                }
            });

            btn_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    // apply writes asynchronously. The same values are also copied into the fields
                    // below, so the reload does not depend on that write finishing.
                    PreferenceManager.getDefaultSharedPreferences(getActivity()).edit()
                            .putString(getResources().getString(R.string.pref_cari),mEdtSearch.getText().toString())
                            .putString(getResources().getString(R.string.pref_urutan),mEdtUrutan.getText().toString())
                            .putString(getResources().getString(R.string.pref_harga),mEdtHarga.getText().toString())
                            .apply();
                    // Paging is reset as on a refresh, so the new filters start from the first
                    // page.
                    productAdapter.clear();
                    pageNumber = 0;
                    mSearch = mEdtSearch.getText().toString();
                    mUrutan = mEdtUrutan.getText().toString();
                    mHarga = mEdtHarga.getText().toString();
                    fetchServiceLimit(mSearch,mUrutan,mHarga);
                    overlayInfo.dismiss();
                }
            });

            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    overlayInfo.dismiss();
                }
            });

            overlayInfo.setContentView(dialoglayout);
            // Only the two buttons close the dialog; back presses and outside touches do not.
            overlayInfo.setCancelable(false);

            WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            // The dialog is 30 pixels narrower than the screen.
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            // Copying the current attributes means only the width changes.
            layoutParams.copyFrom(overlayInfo.getWindow().getAttributes());
            layoutParams.width = display.getWidth() - 30;
            overlayInfo.show();
            overlayInfo.getWindow().setAttributes(layoutParams);
            overlayInfo.getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }catch (Exception e){}
    }
}
