/*
 * Shows one product's title, formatted price and a zoomable image loaded from a URL passed in the
 * launching intent. An options menu offers a download action that is visible only when the stored
 * role is "administrator" or the stored email equals one fixed address. Choosing it hands the
 * image URL to the system DownloadManager, which saves the image under public Downloads with a
 * timestamp name, and then opens the system downloads list. The home button closes the screen with
 * a custom exit animation.
 */
package selmelio.com.app;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jsibbold.zoomage.ZoomageView;

import selmelio.com.app.model.DataProduct;
import selmelio.com.app.util.DefaultFormatter;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ZoomImageActivity extends AppCompatActivity {
    private  ZoomageView myZoomageView;
    private TextView mTxtTitle,mTxtPrice;
    private DataProduct dataProduct;
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setElevation(0);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Applies the open animation as this activity appears.
        overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_scale);
        setContentView(R.layout.activity_zoom_image);

        // The launching intent must carry a DataProduct under "detail" and the image URL under
        // "url"; neither is checked before use below.
        dataProduct = getIntent().getParcelableExtra("detail");
        url = getIntent().getStringExtra("url");

        myZoomageView = findViewById(R.id.myZoomageView);
        mTxtTitle =  findViewById(R.id.mTxtTitle);
        mTxtPrice =  findViewById(R.id.mTxtPrice);


        mTxtTitle.setText(dataProduct.getPostTitle());
        // getValue must hold a numeric string such as "150000", which is parsed to a double and
        // then formatted as currency; a non-numeric value throws NumberFormatException here.
        mTxtPrice.setText(DefaultFormatter.formatDefaultCurrency(Double.parseDouble(dataProduct.getValue())));
        // Glide first shows a half-resolution thumbnail, caches both the source and resized images
        // on disk, and keeps the photo placeholder until the load finishes.
        Glide.with(getApplicationContext())
                .load(url)
                .thumbnail(0.5f)
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.icon_photo)
                .into(myZoomageView);
    }
    /**
     * Called from the menu with the URL read in onCreate.
     */
    public void downloadFile(String url){

        // Creates a "SelmeLio" folder in external storage, but the request below writes to
        // DIRECTORY_DOWNLOADS, not into this folder.
        File mediaStorageDir = new File(Environment.getExternalStorageDirectory()+ "/SelmeLio");
        if (!mediaStorageDir.exists()) {
            mediaStorageDir.mkdirs();
        }
        DownloadManager downloadmanager = (DownloadManager)
                getApplicationContext().getSystemService(Context.DOWNLOAD_SERVICE);
        final Uri uri = Uri.parse(url);
        final DownloadManager.Request request = new DownloadManager.Request(uri);
        Date c = Calendar.getInstance().getTime();
        // "HH" is the 24-hour clock, so 09:05:07 and 21:05:07 on the same day give "...090507"
        // and "...210507".
        final SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
        final String formattedDate = df.format(c);
        // The download may use Wi-Fi or mobile data but not roaming; its name is the 14-digit
        // timestamp plus ".jpeg", so the name changes only once per second.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE)
                .setAllowedOverRoaming(false)
                .setTitle("Jadi Store")
                .setDescription("Downloading Image")
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,
                        formattedDate+".jpeg");
        // The returned download id is not kept; the system service carries on with the download
        // even after this activity closes.
        downloadmanager.enqueue(request);

        Toast.makeText(getApplicationContext(), "Downloading...", Toast.LENGTH_LONG).show();

        // Opens the system downloads list straight after queuing, so the user can follow progress.
        Intent intent = new Intent();
        intent.setAction(DownloadManager.ACTION_VIEW_DOWNLOADS);
        startActivity(intent);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_zoom, menu);

        // An unset role preference defaults to "", which never matches, so the action stays
        // hidden.
        boolean isOwner = PreferenceManager.getDefaultSharedPreferences(getApplicationContext())
                .getString(getResources().getString(R.string.pref_role), "")
                .equalsIgnoreCase("administrator");
        boolean isDeveloper = PreferenceManager.getDefaultSharedPreferences(getApplicationContext())
                .getString(getResources().getString(R.string.pref_email), "")
                .equals("shopadmin@mail.example");

        // The download item shows when either check passes.
        menu.findItem(R.id.action_download).setVisible(isOwner||isDeveloper);

        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId())
        {
            case android.R.id.home:
            {
                this.finish();
                // The back animation differs from the open one: it scales in and translates out.
                overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
                return true;

            }
            case R.id.action_download:
            {
                downloadFile(url);

                return true;
            }

            default:
                break;
        }

        // Items this switch does not handle go to the superclass.
        return super.onOptionsItemSelected(item);
    }
}
