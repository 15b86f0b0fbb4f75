/*
 * Login chooser that puts both sign-in routes behind a policy-agreement toggle. check() flips
 * isAgreed and its icon; while isAgreed is false, the login button and the Google button only show
 * a toast. For Google, loadData builds a sign-in client, the click launches its intent with
 * request code 1, and onActivityResult hands the result to handleSignInResult, which sends the
 * display name and ID token to the login presenter. showLogin saves the returned token and starts
 * a profile load, and showDataMine saves the user id and closes; a profile error also closes. The
 * policy and agreement links open WebActivity with "type" and "url" extras.
 */
package com.cymelor.antshort.activity.login;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.cymelor.antshort.R;
import com.cymelor.antshort.base.BaseActivity;
import com.cymelor.antshort.bean.Errorbean;
import com.cymelor.antshort.bean.Loginbean;
import com.cymelor.antshort.bean.Minebean;
import com.cymelor.antshort.databinding.ActivityCheckLoginBinding;
import com.cymelor.antshort.model.Eventreport;
import com.cymelor.antshort.model.SpUtils;
import com.cymelor.antshort.presenter.Goolglepresenter;
import com.cymelor.antshort.presenter.IGoolglepresenter;
import com.cymelor.antshort.presenter.ILoginpresenter;
import com.cymelor.antshort.presenter.Loginpresenter;
import com.cymelor.antshort.presenter.mine.IMinepresenter;
import com.cymelor.antshort.presenter.mine.Minepresenter;
import com.cymelor.antshort.utils.AppSignatureUtil;
import com.cymelor.antshort.utils.SysUtils;
import com.cymelor.antshort.view.Gooleview;
import com.cymelor.antshort.view.Loginview;
import com.cymelor.antshort.view.Mineview;

public class CheckLoginActivity extends BaseActivity<ActivityCheckLoginBinding> implements Loginview, Gooleview, Mineview {
    /**
     * A plain field, so each new instance of this screen starts unticked and the user must agree
     * again.
     */
    private boolean isAgreed=false;
    private ActivityCheckLoginBinding binding;
    /**
     * Built in loadData, the same method that attaches the Google click listener, so it exists
     * before that button can be tapped.
     */
    private GoogleSignInClient mGoogleSignInClient;
    private IGoolglepresenter goolglepresenter;
    private ILoginpresenter loginpresenter;
    private IMinepresenter minepresenter;


    @Override
    protected void initPresenter() {
        // All three presenters take this activity as their view; their replies come back through
        // showLogin, showLoginError, showDataMine and showDataError.
        minepresenter = new Minepresenter(this);
        goolglepresenter = new Goolglepresenter(this);
        loginpresenter=new Loginpresenter(this);
    }

    @Override
    protected ActivityCheckLoginBinding setBinding() {
        return  ActivityCheckLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        SysUtils.Immbar(this);
        binding=getBinding();
        binding.mLoginClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.mLoginPolCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                check();
            }
        });
        binding.mLoginLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isAgreed==false){
                    SysUtils.Toast(CheckLoginActivity.this,getResources().getString(R.string.ed_pol));
                }else {
                    // LoginActivity's back button starts CheckLoginActivity again and finishes
                    // itself, so the two screens replace each other rather than stacking.
                    Intent intent=new Intent(CheckLoginActivity.this,LoginActivity.class);
                    startActivity(intent);
                    finish();
                }


            }
        });
        binding.mLoginPol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Eventreport.null_type(CheckLoginActivity.this,Eventreport.usercenter_login_privacypolicy);
                Intent intent=new Intent(CheckLoginActivity.this,WebActivity.class);
                // "1" makes WebActivity show the privacy title and report the privacy back event;
                // "2" does the same for the user agreement.
                intent.putExtra("type","1");
                intent.putExtra("url","https://docs.vendor.example/policy/privacy_policy.txt");
                startActivity(intent);
            }
        });
        binding.mLoginUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Eventreport.null_type(CheckLoginActivity.this,Eventreport.usercenter_login_useragreement);
                Intent intent=new Intent(CheckLoginActivity.this,WebActivity.class);
                intent.putExtra("type","2");
                intent.putExtra("url","https://docs.vendor.example/policy/policy.txt");
                startActivity(intent);
            }
        });

    }

    @Override
    protected void loadData() {
        AppSignatureUtil.logAppSignature(getPackageManager(), getPackageName());
        // Requesting an ID token for the server client id is what makes account.getIdToken()
        // non-null in handleSignInResult; without requestIdToken the login call would receive
        // null.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.server_client_id))
                .requestEmail()
                .requestId()
                .build();
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
        binding.mLoginLoginGoogle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isAgreed==false){
                    SysUtils.Toast(CheckLoginActivity.this,getResources().getString(R.string.ed_pol));
                }else {
                    Eventreport.null_type(CheckLoginActivity.this,Eventreport.usercenter_login_google);
                    Intent signInIntent = mGoogleSignInClient.getSignInIntent();
                    // Request code 1 must match the check in onActivityResult, or the result is
                    // ignored.
                    startActivityForResult(signInIntent, 1);
                }

            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // request code 1 is the Google sign-in flow
        if (requestCode == 1) {
            // Results with any other request code are passed only to the superclass.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
        }

    }
    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            // getResult throws ApiException when sign-in was cancelled or failed; that case is
            // only logged with its status code, no login request is made and the user sees
            // nothing.
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            Log.e("gugedenglu",account.getEmail()+"\n"+account.getGivenName()+"\n"+account.getDisplayName()+"\n"+account.getId());
            // The server reply arrives in showLogin or showLoginError.
            loginpresenter.loadData( account.getDisplayName(),account.getIdToken());

        } catch (ApiException e) {
            Log.e("gugedenglu",  "signInResult:failed code=" + e.getStatusCode()+"==="+e.getStatusMessage());
        }
    }
    private void check() {
        // Each tap toggles the state. Ticking reports the agreement event and unticking reports
        // the cancel event; the icon follows the new value, check_circle_outlined for agreed and
        // circle_outlined otherwise.
        isAgreed = !isAgreed;
        if (isAgreed){
            Eventreport.null_type(this,Eventreport.usercenter_login_agreement);
        }else {
            Eventreport.null_type(this,Eventreport.usercenter_login_agreement_cancel);
        }
        binding.mLoginPolCheck.setImageResource(isAgreed ? R.mipmap.check_circle_outlined : R.mipmap.circle_outlined);

    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_check_login;
    }

    @Override
    public void showLogin(Loginbean loginbean) {
        AppEventsLogger logger = AppEventsLogger.newLogger(this);
        logger.logEvent("LOGIN");
        // The token is saved before minepresenter.loadData runs, so anything reading it from
        // SpUtils during the profile load sees the new value.
        SpUtils.getInstance().setToken(loginbean.getData().getToken());
        SysUtils.Toast(this,loginbean.getMsg());
            minepresenter.loadData();


    }

    @Override
    public void showLoginError(Errorbean errorbean) {}

    @Override
    public void showDataMine(Minebean minebean) {
            // The id is stored as text; for example, a user id of 42 becomes "42".
            SpUtils.getInstance().setUserId(""+minebean.getData().getUserId());
            finish();

    }

    @Override
    public void showDataError(Errorbean errorbean) {
            // A failed profile load still closes the screen; the token saved in showLogin remains
            // stored but the user id is not updated.
            finish();

    }

}
