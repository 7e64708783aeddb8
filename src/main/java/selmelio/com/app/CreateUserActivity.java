/*
 * Registers a new account from a name, email and password form. Tapping the register button runs
 * mAttemptRegisterUser, which checks every field, marks errors on the fields and focuses one, and
 * calls mRegisterUser only when all checks pass. mRegisterUser posts a User to the url_create_user
 * endpoint. A body code of 200 closes the screen; any other outcome leaves the form open and
 * reports the error in a dialog. The loading dialog doubles as the in-flight flag that blocks a
 * second submission.
 */
package selmelio.com.app;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import selmelio.com.app.APIInterface.RegisterAPIInterface;
import selmelio.com.app.model.ResponseRegister;
import selmelio.com.app.model.User;
import selmelio.com.app.util.CrashReport;
import selmelio.com.app.util.MessageDialog;
import selmelio.com.app.util.Validation;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class CreateUserActivity extends AppCompatActivity implements View.OnClickListener{

    private Button mButtonRegister;
    private ScrollView parentLayout;
    private EditText mEdtEmail, mEdtPassword,mEdtRePassword,mEdtName;
    private String TAG = CreateUserActivity.class.getSimpleName();
    private MessageDialog messageDialog;
    private CrashReport crashReport;
    /**
     * Also serves as a busy flag: mAttemptRegisterUser returns early while it is showing.
     */
    private SweetAlertDialog loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setElevation(0);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_scale);
        setContentView(R.layout.activity_create_user);
        mButtonRegister     =   findViewById(R.id.mButtonRegister);
        parentLayout        =   findViewById(R.id.parentLayout);
        mEdtEmail           =   findViewById(R.id.mEdtEmail);
        mEdtPassword        =   findViewById(R.id.mEdtPassword);
        mEdtRePassword      =   findViewById(R.id.mEdtRePassword);
        mEdtEmail           =   findViewById(R.id.mEdtEmail);
        mEdtName            =   findViewById(R.id.mEdtName);
        mButtonRegister.setOnClickListener(this);
        loading             =   new SweetAlertDialog(CreateUserActivity.this,
                SweetAlertDialog.PROGRESS_TYPE);
        loading.getProgressHelper().setBarColor(Color.parseColor("#071f4b"));
        loading.setTitleText(getResources().getString(R.string.loading));
        loading.setCancelable(false);
        // Built once per activity and reused by mRegisterUser for its error and crash paths.
        crashReport     =   new CrashReport();
        messageDialog   =   new MessageDialog();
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

    @Override
    public void onClick(View v) {
        // Only the register button is handled; clicks from any other view fall through.
        switch (v.getId()){
            case R.id.mButtonRegister:
                mAttemptRegisterUser();
                break;
        }
    }

    private void mAttemptRegisterUser(){
        // Ignores taps while a registration request is still pending, so one form cannot be sent
        // twice.
        if(loading.isShowing()){
            return;
        }
        // Clears errors left from the previous attempt before the fields are checked again.
        mEdtEmail.setError(null);
        mEdtPassword.setError(null);
        mEdtRePassword.setError(null);
        mEdtName.setError(null);
        String email                =   mEdtEmail.getText().toString();
        String password             =   mEdtPassword.getText().toString();
        String rePassword           =   mEdtRePassword.getText().toString();
        String name                 =   mEdtName.getText().toString();
        boolean cancel              =   false;
        View focusView              =   null;

        // Check for a valid email address.
        if (TextUtils.isEmpty(email)) {
            // A blank email is reported before its format, so Validation.isEmailValid only sees
            // non-blank input.
            mEdtEmail.setError(getString(R.string.login_email_blank));
            focusView           =   mEdtEmail;
            cancel              =   true;
        } else if (!Validation.isEmailValid(email)){
            mEdtEmail.setError(getString(R.string.login_email_failed));
            focusView           =   mEdtEmail;
            cancel              =   true;
        }
        // Checked separately from email. isEmpty means a name of only spaces passes.
        if (name.isEmpty()){
            mEdtName.setError(getString(R.string.login_name_blank));
            focusView           =   mEdtName;
            cancel              =   true;
        }
        // The password checks form one chain, so only the first failure shows. Example: a filled
        // password with an empty confirmation reports only the confirmation as blank, even if the
        // password itself would fail isPasswordValid.
        if (password.isEmpty()){
            mEdtPassword.setError(getString(R.string.login_password_blank));
            focusView           =   mEdtPassword;
            cancel              =   true;
        } else if (rePassword.isEmpty()){
            mEdtRePassword.setError(getString(R.string.login_password_blank));
            focusView           =   mEdtRePassword;
            cancel              =   true;
        } else if (!Validation.isPasswordValid(password)){
            mEdtPassword.setError(getString(R.string.error_invalid_password));
            focusView           =   mEdtPassword;
            cancel              =   true;
        } else if (!Validation.isPasswordValid(rePassword)){
            mEdtRePassword.setError(getString(R.string.error_invalid_password));
            focusView           =   mEdtRePassword;
            cancel              =   true;
        } else if (!password.equals(rePassword)){
            // A mismatch marks both fields but focuses the first password field.
            mEdtPassword.setError(getString(R.string.error_no_match_pass));
            mEdtRePassword.setError(getString(R.string.error_no_match_pass));
            focusView           =   mEdtPassword;
            cancel              =   true;
        }
        // Example: a blank email and a blank name leave focusView at mEdtName, because the name
        // check runs later.
        if (cancel) {
            // There was an error; don't register and focus the last
            // form field with an error.
            focusView.requestFocus();
        } else {
            // Send the registration request.
            mRegisterUser(name,email,password);
        }
    }

    public void mRegisterUser(String name,String email, String password){
        // Shown before the try so the catch can dismiss it; it also makes further taps return
        // early right away.
        loading.show();
        try{
            User user           =   new User();
            user.setEmail(email);
            // The name field is sent as the User's username.
            user.setUsername(name);
            user.setPassword(password);
            // This request uses the url_create_user resource as its base URL, not the base_url
            // used elsewhere.
            Retrofit retrofit   = new Retrofit.Builder()
                    .baseUrl(getResources().getString(R.string.url_create_user))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            RegisterAPIInterface request =
                    retrofit.create(RegisterAPIInterface.class);
            Call<ResponseRegister> call =   request.mCreateUser(user);
            call.enqueue(new Callback<ResponseRegister>() {
                @Override
                public void onResponse(Call<ResponseRegister> call, Response<ResponseRegister> response) {
                    loading.dismiss();
                    if(response.isSuccessful()){
                        // Success needs both a 2xx HTTP status and a body code of 200; only then
                        // does the screen close after the toast.
                        if (response.body().getCode() == 200){
                            Toast.makeText(CreateUserActivity.this,
                                    getResources().getString(R.string.txt_register_success),
                                    Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            // Any other body code keeps the form open and shows the server's
                            // message in an error dialog.
                            messageDialog.mShowMessageError(CreateUserActivity.this,getResources().
                                            getString(R.string.register_error),
                                    response.body().getMessage());
                        }
                    } else {
                        // A non-2xx HTTP status shows the generic loading error in the same
                        // dialog.
                        messageDialog.mShowMessageError(CreateUserActivity.this,getResources().getString(R.string.register_error),
                                getResources().getString(R.string.loading_error));
                    }
                }

                @Override
                public void onFailure(Call<ResponseRegister> call, Throwable t) {
                    // Network or parsing failure: same generic error dialog, and the form stays
                    // filled for a retry.
                    loading.dismiss();
                    messageDialog.mShowMessageError(CreateUserActivity.this,getResources().getString(R.string.register_error),
                            getResources().getString(R.string.loading_error));
                }
            });
        }catch (Exception e){
            // No error dialog appears on this path; the stack trace string goes to crashReport
            // along with parentLayout.
            loading.dismiss();
            crashReport.mSendCrashReport(getApplicationContext(),TAG, Log.getStackTraceString(e),
                    parentLayout);
        }
    }
}
