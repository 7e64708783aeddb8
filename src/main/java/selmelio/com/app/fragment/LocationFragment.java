/*
 * Shows a map with a single, fixed marker and offers navigation to that point. onCreate starts
 * mGetLocation, whose response stores the first returned coordinates in the fields and in default
 * shared preferences. onCreateView reads the saved pair back, registers the navigation click and
 * starts the asynchronous map load. onMapReady places the marker and camera at whatever
 * coordinates the fields hold when it runs, and the mLayoutFilters click sends those same fields
 * to the navigation intent.
 */
package selmelio.com.app.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import selmelio.com.app.APIInterface.RegisterAPIInterface;
import selmelio.com.app.R;
import selmelio.com.app.model.DataLocation;
import selmelio.com.app.model.ResponseLocation;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class LocationFragment extends Fragment implements OnMapReadyCallback
{
    private String TAG = LocationFragment.class.getSimpleName();
    private SupportMapFragment mapFragment;
    /**
     * Default coordinates. onCreateView replaces the first pair from preferences, keeping these
     * values when nothing is saved.
     */
    private double mLattitude = -7.112475,mLongitude = 112.417497;
    private double mLattitude2 = -7.095182,mLongitude2 = 112.332051;
    private LinearLayout mLayoutFilters;

    public static LocationFragment newInstance()
    {
        LocationFragment f = new LocationFragment();
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The request starts in onCreate, before the view exists; the fragment is attached by
        // then, so getResources inside mGetLocation works.
        mGetLocation();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_location, container, false);
        // The map is a child fragment declared in fragment_location. onMapReady reads the
        // coordinate fields only when it runs.
        mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);

        mLayoutFilters = rootView.findViewById(R.id.mLayoutFilters);

        // Reads the coordinates saved by an earlier mGetLocation response. A first launch keeps
        // the default coordinates until the fragment view is created again.
        mLattitude = Double.parseDouble(PreferenceManager.getDefaultSharedPreferences(getActivity()).getString(getResources().getString(R.string.pref_lat),""+mLattitude));
        mLongitude = Double.parseDouble(PreferenceManager.getDefaultSharedPreferences(getActivity()).getString(getResources().getString(R.string.pref_long),""+mLongitude));

        mLayoutFilters.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                try
                {
                    // Builds a URI such as google.navigation:q=-7.112475,112.417497 from the
                    // default pair and limits it to the Google Maps app. If no installed app
                    // handles it, startActivity throws and the catch ignores the click.
                    String uri = "google.navigation:q=" + mLattitude + "," + mLongitude;
                    final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                    intent.setPackage("com.google.android.apps.maps");
                    startActivity(intent);
                }catch (Exception e){}
            }
        });

        return rootView;
    }

    @Override
    public void onMapReady(GoogleMap googleMap)
    {
        try
        {
            googleMap.clear();
            // Panning and zooming are turned off so the view stays on the marker.
            googleMap.getUiSettings().setScrollGesturesEnabled(false);
            googleMap.getUiSettings().setZoomGesturesEnabled(false);
            googleMap.addMarker(new MarkerOptions().position(new LatLng(mLattitude, mLongitude)).title(getResources().getString(R.string.address_order)));
            // The first animation zooms to 13. The second one interrupts it and settles on zoom
            // 17, bearing 45 and tilt 40 around the same point.
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(mLattitude, mLongitude), 13));
            googleMap.animateCamera( CameraUpdateFactory.newCameraPosition
                    (new CameraPosition.Builder().target(new LatLng(mLattitude,mLongitude))
                            .zoom(17)
                            .bearing(45)
                            .tilt(40)
                            .build()) );
        }catch (Exception e){}
    }

    /**
     * Fetches the location list and, when the status is "succeeded", copies the first entry's
     * latitude and longitude into the fields and preferences. It does not redraw a map already
     * shown, so the new point appears when the view and map are built again, though the next
     * navigation click already uses it.
     */
    public void mGetLocation()
    {
        try
        {
            Map<String, String> params = new HashMap<>();
            params.put("", "");

            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(getResources().getString(R.string.base_url))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

            RegisterAPIInterface apiInterface = retrofit.create(RegisterAPIInterface.class);
            Call<ResponseLocation> mCall = apiInterface.mGetLocation(params);
            mCall.enqueue(new Callback<ResponseLocation>()
            {
                @Override
                public void onResponse(Call<ResponseLocation> call, Response<ResponseLocation> response)
                {
                    try
                    {
                        if(response.isSuccessful())
                        {
                            String status = response.body().getStatus();
                            String message = response.body().getMessage();

                            // Any other status is ignored without a toast.
                            if(status.equals("succeeded"))
                            {
                                // Only the first entry in the response data is used. An empty list
                                // throws, and the catch leaves the old coordinates in place.
                                mLattitude = response.body().getData().get(0).getLatitude();
                                mLongitude = response.body().getData().get(0).getLongitude();
                                // The values are saved as strings so onCreateView can parse them
                                // back with parseDouble.
                                PreferenceManager.getDefaultSharedPreferences(getActivity()).edit()
                                        .putString(getResources().getString(R.string.pref_lat),""+mLattitude)
                                        .putString(getResources().getString(R.string.pref_long),""+mLongitude).apply();
                            }
                        }
                        else
                        {
                            // The isAdded check keeps getResources and the toast from running
                            // after the fragment has left its activity.
                            if(isAdded())
                                Toast.makeText(getActivity(), getResources().getString(R.string.loading_error), Toast.LENGTH_SHORT).show();
                        }
                    }catch (Exception e){
                        if(isAdded())
                            Toast.makeText(getActivity(), getResources().getString(R.string.loading_error), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<ResponseLocation> call, Throwable t)
                {
                    if(isAdded())
                        Toast.makeText(getActivity(), getResources().getString(R.string.loading_error), Toast.LENGTH_SHORT).show();
                }
            });
        }catch (Exception e)
        {
            if(isAdded())
                Toast.makeText(getActivity(), getResources().getString(R.string.loading_error), Toast.LENGTH_SHORT).show();
        }
    }
}
