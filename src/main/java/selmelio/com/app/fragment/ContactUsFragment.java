/*
 * Loads the shop's contact details from a social-media endpoint when created and offers four tap
 * targets: a direct phone call, a WhatsApp chat, a Facebook page and an Instagram page. The
 * response callback fills string fields that the click handler reads later, so each action works
 * only after that fetch has succeeded. Calling first checks the CALL_PHONE permission and, if it
 * is missing, opens a permission screen instead. Facebook and Instagram prefer their own apps and
 * fall back to a web URL when the app is absent. Every failure in fetching or launching ends in a
 * short error toast.
 */
package selmelio.com.app.fragment;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import selmelio.com.app.APIInterface.RegisterAPIInterface;
import selmelio.com.app.R;
import selmelio.com.app.model.DataSocial;
import selmelio.com.app.model.ResponseSocial;
import selmelio.com.app.permission.PermissionsActivity;
import selmelio.com.app.permission.PermissionsChecker;

import java.util.HashMap;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ContactUsFragment extends Fragment implements View.OnClickListener {
    private LinearLayout mLayoutCall,mLayoutWa,mLayoutFb,mLayoutIg;
    private PermissionsChecker checker;
    /**
     * Passed both to the checker and to the permission screen.
     */
    private static final String[] PERMISSION_CALL_PHONE = new String[] {
            android.Manifest.permission.CALL_PHONE,
    };
    /**
     * Each pair holds value and value2 from the response entry with the matching name; all stay
     * null until a successful response arrives.
     */
    private String wa1,wa2,fb1,fb2,ig1,ig2,phone1,phone2;
    public static ContactUsFragment newInstance() {
        return new ContactUsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checker = new PermissionsChecker(getActivity());
        // The fetch starts before the view exists. A tap made before the response arrives sees
        // null fields and gets an error toast.
        mGetSocialMedia();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view =
                inflater.inflate(R.layout.activity_scrolling, container, false);


        mLayoutCall  = view.findViewById(R.id.mLayoutCall);
        mLayoutWa = view.findViewById(R.id.mLayoutWa);
        mLayoutFb = view.findViewById(R.id.mLayoutFb);
        mLayoutIg = view.findViewById(R.id.mLayoutIg);

        mLayoutCall.setOnClickListener(this);
        mLayoutIg.setOnClickListener(this);
        mLayoutWa.setOnClickListener(this);
        mLayoutFb.setOnClickListener(this);

        return view;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.mLayoutCall){
            try {
                // When permission is missing this tap only opens the permission screen; the user
                // has to tap again after granting it.
                if (checker.lacksPermissions(PERMISSION_CALL_PHONE)){
                    startPermissionsActivity(PERMISSION_CALL_PHONE);
                } else if (phone1 == null) {
                    Toast.makeText(getActivity(), getResources().getString(R.string.loading_error), Toast.LENGTH_SHORT).show();
                } else {
                    Intent callIntent = new Intent(Intent.ACTION_CALL);
                    // ACTION_CALL places the call without a dialer confirmation, which is why
                    // CALL_PHONE must be granted first.
                    callIntent.setData(Uri.parse("tel:" + phone1));
                    startActivity(callIntent);
                }

            }catch (Exception e){
                Toast.makeText(getActivity(), getResources().getString(R.string.contact_error), Toast.LENGTH_SHORT).show();
            }
        }
        else if (view.getId() == R.id.mLayoutWa){
            try {
                if (wa1 == null) {
                    Toast.makeText(getActivity(), getResources().getString(R.string.loading_error), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Targets WhatsApp's conversation activity explicitly; if WhatsApp is not
                // installed, startActivity throws and the catch below shows the contact error.
                Intent sendIntent =new Intent("android.intent.action.MAIN");
                sendIntent.setComponent(new ComponentName("com.whatsapp","com.whatsapp.Conversation"));
                sendIntent.putExtra("jid", PhoneNumberUtils.stripSeparators(wa1)+"@s.whatsapp.net");
                startActivity(sendIntent);
            }
            catch(Exception e) {
                Toast.makeText(getActivity(), getResources().getString(R.string.contact_error), Toast.LENGTH_SHORT).show();
            }
        }
        else if (view.getId() == R.id.mLayoutFb){
            try{
                // fb1 is the in-app URI and fb2 the web fallback; if both are still null,
                // Uri.parse throws inside the fallback and the exception reaches this catch.
                Intent intent = getOpenFacebookIntent(getActivity(),fb1,fb2);
                startActivity(intent);
            } catch(Exception e){
                Toast.makeText(getActivity(), getResources().getString(R.string.contact_error), Toast.LENGTH_SHORT).show();
            }
        }
        else if (view.getId() == R.id.mLayoutIg){
            try{
                // ig1 is opened in the Instagram app and ig2 in any handler; a null ig1 makes
                // Uri.parse throw, which lands in the outer catch.
                Uri uri = Uri.parse(ig1);
                Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);
                likeIng.setPackage("com.instagram.android");
                // The inner catch falls back to ig2 in any handler only when no Instagram app can
                // take ig1. Any other failure shows the contact error from the outer catch.
                try {
                    startActivity(likeIng);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(ig2)));
                }
            } catch(Exception e){
                Toast.makeText(getActivity(), getResources().getString(R.string.contact_error), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the activity as the receiver, so EasyPermissions dispatches the result to that
        // activity's callbacks.
        EasyPermissions.onRequestPermissionsResult(requestCode,permissions,grantResults,getActivity());
    }
    private void startPermissionsActivity(String[] permission) {
        // Launched from the host activity with request code 0.
        PermissionsActivity.startActivityForResult(getActivity(), 0, permission);
    }
    /**
     * Returns a view intent for appUri when the Facebook app is installed. If it is not,
     * getPackageInfo throws and webUrl is used instead.
     */
    public static Intent getOpenFacebookIntent(Context context, String appUri, String webUrl) {

        try {

            context.getPackageManager()
                    .getPackageInfo("com.facebook.katana", 0); //Checks if FB is even installed.
            return new Intent(Intent.ACTION_VIEW, Uri.parse(appUri)); //Tries to make intent with FB's URI
        } catch (Exception e) {
            return new Intent(Intent.ACTION_VIEW, Uri.parse(webUrl)); //catches and opens a url to the desired page
        }

    }
    public void mGetSocialMedia(){
        try {
            Map<String, String> params = new HashMap<>();
            params.put("", "");
            // A new Retrofit instance is built for each fetch, using the base_url string resource
            // and a Gson converter.
            Retrofit mRetrofit = new Retrofit.Builder().baseUrl(getResources().getString(R.string.base_url))
                    .addConverterFactory(GsonConverterFactory.create()).build();
            RegisterAPIInterface apiInterface = mRetrofit.create(RegisterAPIInterface.class);
            Call<ResponseSocial> mCall = apiInterface.mGetSocialMedia(params);
            // enqueue runs the request off the main thread, and Retrofit on Android delivers these
            // callbacks on the main thread, so writing the fields here needs no locking.
            mCall.enqueue(new Callback<ResponseSocial>() {
                @Override
                public void onResponse(Call<ResponseSocial> call, Response<ResponseSocial> response) {
                    if (response.isSuccessful()) {
                        // A successful HTTP reply is assumed to have a body; any status other than
                        // "succeeded" leaves all fields as they were, with no toast.
                        String status = response.body().getStatus();
                        response.body().getMessage();
                        if (status.equals("succeeded")) {
                            // Each entry is matched by name against the four known contacts;
                            // unknown names are skipped and a repeated name overwrites the earlier
                            // entry's values.
                            for (int i = 0; i<response.body().getData().size(); i++){
                                String nama = response.body().getData().get(i).getNama();
                                String value = response.body().getData().get(i).getValue();
                                String value2 = response.body().getData().get(i).getValue2();
                                if (nama.equals("handphone")){
                                    phone1 = value;
                                    phone2 = value2;
                                }
                                else if (nama.equals("whatsapp")){
                                    wa1 = value;
                                    wa2 = value2;
                                }
                                else if (nama.equals("instagram")){
                                    ig1 = value;
                                    ig2 = value2;
                                }
                                else if (nama.equals("facebook")){
                                    fb1 = value;
                                    fb2 = value2;
                                }

                            }

                        }
                    } else {
                        // isAdded guards the toast because a response may arrive after the
                        // fragment is detached, when getResources would throw.
                        if (isAdded()) {
                            Toast.makeText(getActivity(), getResources().getString(R.string.loading_error), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                @Override
                public void onFailure(Call<ResponseSocial> call, Throwable t) {
                    if (isAdded()) {
                        Toast.makeText(getActivity(), getResources().getString(R.string.loading_error), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } catch (Exception e){
            // Covers errors raised while setting up the request, before anything is queued.
            if (isAdded()) {
                Toast.makeText(getActivity(), getResources().getString(R.string.loading_error), Toast.LENGTH_SHORT).show();
            }

        }
    }
}
