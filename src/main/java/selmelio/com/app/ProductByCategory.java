/*
 * Shows the products of one category in a grid. The category arrives as a Parcelable "detail"
 * extra, and its id is sent to the product-by-category endpoint. The grid's adapter starts empty
 * and is filled when the asynchronous reply arrives. The click listener reads the same adapter to
 * pass the tapped product to DetailProductActivity.
 */
package selmelio.com.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import selmelio.com.app.APIInterface.RetrofitClient;
import selmelio.com.app.model.DataProduct;
import selmelio.com.app.model.ProductCategoriesItem;
import selmelio.com.app.model.ResponseProduct;
import selmelio.com.app.util.DefaultFormatter;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The products of the category in the "detail" extra; a tap opens the product's detail.
 */
public class ProductByCategory extends AppCompatActivity {
    /**
     * Shared by the grid, the click listener and the network callback; it is empty until a
     * successful reply is added.
     */
    private ArrayAdapter<DataProduct> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_scale);
        setContentView(R.layout.activity_category);
        // Required: the title and the request id both come from this category.
        ProductCategoriesItem category = getIntent().getParcelableExtra("detail");
        setTitle(category.getName());
        GridView gridView = findViewById(R.id.gridview);
        // Each row is built in getView, so the text view id given here only satisfies the
        // constructor.
        adapter = new ArrayAdapter<DataProduct>(this, R.layout.item_product_grid, R.id.mTxtTitle) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                DataProduct data = getItem(position);
                // A new row is inflated for each call, and each field is filled from the product
                // at this position.
                View row = getLayoutInflater().inflate(R.layout.item_product_grid, parent, false);
                ((TextView) row.findViewById(R.id.mTxtTitle)).setText(data.getPostTitle());
                ((TextView) row.findViewById(R.id.mTxtPrice)).setText(
                        DefaultFormatter.formatDefaultCurrency(Double.parseDouble(data.getValue())));
                // The image URL is the url_image resource followed by the product's image name.
                Glide.with(getApplicationContext()).load(getResources().getString(R.string.url_image) + data.getImage())
                        .placeholder(R.drawable.icon_images).error(R.drawable.icon_images)
                        .into((ImageView) row.findViewById(R.id.mImageProduct));
                return row;
            }
        };
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(ProductByCategory.this, DetailProductActivity.class);
                // The item at the tapped position is a Parcelable DataProduct, so it can travel as
                // the extra that DetailProductActivity reads.
                intent.putExtra("detail", adapter.getItem(position));
                startActivity(intent);
            }
        });

        // The category id is sent as a string; for example, id 7 becomes {"id": "7"}.
        Map<String, String> params = new HashMap<>();
        params.put("id", Integer.toString(category.getId()));
        // enqueue runs the request off the main thread. On Android, Retrofit delivers the
        // callbacks on the main thread, so the adapter can be changed directly.
        RetrofitClient.getInstance().getApi().mGetListProductCategory(params).enqueue(new Callback<ResponseProduct>() {
            @Override
            public void onResponse(Call<ResponseProduct> call, Response<ResponseProduct> response) {
                // Products are shown only when the HTTP call succeeded and the server's status is
                // exactly "succeeded"; any other status counts as an error.
                if (response.isSuccessful() && response.body().getStatus().equals("succeeded")) {
                    // addAll appends the products and notifies the grid to redraw.
                    adapter.addAll(response.body().getData());
                } else {
                    Toast.makeText(getApplicationContext(), R.string.loading_error, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseProduct> call, Throwable t) {
                // A network or conversion failure shows the same message as a rejected reply.
                Toast.makeText(getApplicationContext(), R.string.loading_error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            // Closing uses the translate exit animation, matching the other detail screens.
            overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
