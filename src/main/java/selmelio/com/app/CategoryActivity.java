/*
 * Shows product categories in a grid and opens ProductByCategory for the one tapped. onCreate sets
 * up the loading dialog and an empty CategoryAdapter, then mGetCategory fetches the categories
 * through RetrofitClient and appends them to the adapter. Each grid cell keeps its own
 * ProductCategoriesItem and sends it as a Parcelable extra under the key "detail". Errors are only
 * logged, so a failed load leaves the grid empty without telling the user.
 */
package selmelio.com.app;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bumptech.glide.Glide;

import selmelio.com.app.APIInterface.RetrofitClient;
import selmelio.com.app.model.ProductCategoriesItem;
import selmelio.com.app.model.ResponseCategory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CategoryActivity extends AppCompatActivity {
    private CategoryAdapter categoryAdapter;
    private GridView gridView;
    private List<ProductCategoriesItem> results;
    private SweetAlertDialog loading;
    private static final String TAG = CategoryActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setElevation(0);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_scale);
        setContentView(R.layout.activity_category);
        gridView             =   findViewById(R.id.gridview);
        loading              =   new SweetAlertDialog(CategoryActivity.this,
                SweetAlertDialog.PROGRESS_TYPE);
        loading.getProgressHelper().setBarColor(Color.parseColor("#071f4b"));
        loading.setTitleText(getResources().getString(R.string.loading));
        loading.setCancelable(false);
        results              =   new ArrayList<ProductCategoriesItem>();
        categoryAdapter = new CategoryAdapter(getApplicationContext(),
                R.layout.item_category, R.id.mTitleCategory, results );
        // With notify-on-change on, the addAll in mGetCategory redraws the grid by itself.
        categoryAdapter.setNotifyOnChange(true);
        gridView.setAdapter(categoryAdapter);
        mGetCategory();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private class CategoryAdapter extends ArrayAdapter<ProductCategoriesItem> {
        CategoryAdapter.ViewHolder holder = null;

        public CategoryAdapter(Context context, int layoutResourceId, int textViewResourceId, List<ProductCategoriesItem> data) {
            super(context,  layoutResourceId, textViewResourceId, data);
        }

        @Override
        public long getItemId(int position) {
            // The row id is just the position, so ids are not stable across reloads.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final ProductCategoriesItem data = getItem(position);
            // A new cell is inflated for each position instead of reusing convertView.
            View row = getLayoutInflater().inflate(R.layout.item_category, null);
            row.setTag(holder = new CategoryAdapter.ViewHolder());

            // The listener holds this position's item, so a tap always opens the category drawn in
            // that cell.
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i = new Intent(getApplicationContext(), ProductByCategory.class);
                    Bundle b = new Bundle();
                    b.putParcelable("detail", data);
                    i.putExtras(b);
                    startActivity(i);
                }
            });

            holder.mImageCategory       =   row.findViewById(R.id.mImageCategory);
            holder.mTitleCategory       =   row.findViewById(R.id.mTitleCategory);
            holder.mTitleCategory.setText(data.getName());
            try{
                // Glide shows the photo drawable while loading and if the load fails; any
                // exception thrown here is ignored, leaving the cell without an image.
                Glide.with(getApplicationContext()).load(data.getImage()).placeholder(R.drawable.photo).error(R.drawable.photo).into(holder.mImageCategory);
            } catch (Exception e){
            }
            return row;
        }

        private class ViewHolder {
            private ImageView mImageCategory;
            private TextView mTitleCategory;
        }
    }

    public void mGetCategory(){
        try{
            loading.show();
            // Asynchronous call; the callbacks run later on the main thread.
            RetrofitClient.getInstance().getApi().mGetCategory().enqueue(new Callback<ResponseCategory>() {
                @Override
                public void onResponse(Call<ResponseCategory> call, Response<ResponseCategory> response) {
                    Log.v(TAG, response.toString());
                    Log.v(TAG, "onResponse");
                    try{
                        // Dismissed first inside the try, so the dialog closes even if reading the
                        // body throws.
                        loading.dismiss();
                        if(response.isSuccessful()){
                            // A null body or category list throws here, and the catch below only
                            // logs it.
                            results             =   response.body().getProductCategories();
                            // An empty list adds nothing, and the grid stays blank.
                            if(results.size() > 0){
                                categoryAdapter.addAll(results);
                                Log.v(TAG, results.toString());
                            }
                        } else {
                            Log.v(TAG, "isSuccessful" + response.message());
                        }
                    } catch (Exception e){
                        Log.v(TAG, e.getMessage());
                    }
                }

                @Override
                public void onFailure(Call<ResponseCategory> call, Throwable t) {
                    // Failure is only logged; the user sees an empty grid with no message.
                    loading.dismiss();
                    Log.v(TAG, t.getMessage());
                }
            });
        }catch (Exception e){
            // Catches exceptions from obtaining the client or enqueueing the call.
            loading.dismiss();
            Log.v(TAG, e.getMessage());
        }
    }
}
