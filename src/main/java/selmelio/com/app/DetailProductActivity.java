/*
 * Reads a DataProduct from the "detail" extra and shows its title, formatted price and remote
 * image. A tap on the image passes the same product and the already-built image URL to
 * ZoomImageActivity. The up button closes the screen with its own exit animation.
 */
package selmelio.com.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import selmelio.com.app.model.DataProduct;
import selmelio.com.app.util.DefaultFormatter;

/**
 * Title, price and image of the product in the "detail" extra; a tap on the image zooms it.
 */
public class DetailProductActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Gives the opening of this screen the scale-in transition.
        overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_scale);
        setContentView(R.layout.activity_detail_product);
        // The screen depends on this extra; without it, dataProduct is null and the lines below
        // throw.
        final DataProduct dataProduct = getIntent().getParcelableExtra("detail");
        // The image field holds only a name, which is appended to the url_image resource to form
        // the full address.
        final String url = getResources().getString(R.string.url_image) + dataProduct.getImage();
        ImageView mImageProduct = findViewById(R.id.mImageProduct);
        ((TextView) findViewById(R.id.mTxtTitle)).setText(dataProduct.getPostTitle());
        ((TextView) findViewById(R.id.mTxtPrice)).setText(
                DefaultFormatter.formatDefaultCurrency(Double.parseDouble(dataProduct.getValue())));
        // The same icon is shown while loading and when loading fails.
        Glide.with(getApplicationContext()).load(url).placeholder(R.drawable.icon_images)
                .error(R.drawable.icon_images).into(mImageProduct);
        mImageProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DetailProductActivity.this, ZoomImageActivity.class);
                // The product and the computed URL are both passed on, so the zoom screen does not
                // rebuild the address.
                intent.putExtra("detail", dataProduct);
                intent.putExtra("url", url);
                startActivity(intent);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            // Applied after finish() so that closing uses the translate exit animation instead of
            // the default one.
            overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
