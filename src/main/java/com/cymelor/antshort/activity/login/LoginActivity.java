/*
 * Email login screen. Close finishes it; back and forgot-password each start another login screen
 * and finish this one. As a Loginview, a successful login stores the token, shows the server
 * message and closes, while an error toasts the server's message.
 */
package com.cymelor.antshort.activity.login;

import android.content.Intent;
import android.view.View;

import com.cymelor.antshort.R;
import com.cymelor.antshort.base.BaseActivity;
import com.cymelor.antshort.bean.Errorbean;
import com.cymelor.antshort.bean.Loginbean;
import com.cymelor.antshort.databinding.ActivityLoginBinding;
import com.cymelor.antshort.model.SpUtils;
import com.cymelor.antshort.presenter.ILoginpresenter;
import com.cymelor.antshort.presenter.Loginpresenter;
import com.cymelor.antshort.utils.SysUtils;
import com.cymelor.antshort.view.Loginview;

public class LoginActivity extends BaseActivity<ActivityLoginBinding> implements Loginview {
    private ILoginpresenter loginpresenter;
    private ActivityLoginBinding binding;

    @Override
    protected void initPresenter() {
        // The presenter reports back through showLogin or showLoginError on this activity.
        loginpresenter=new Loginpresenter(this);
    }

    @Override
    protected ActivityLoginBinding setBinding() {
        return ActivityLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        SysUtils.Immbar(this);
        binding=getBinding();
        binding.mLoginLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        binding.mLoginClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.mLoginLoginBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Going back starts a fresh CheckLoginActivity, since that screen finished itself
                // when it opened this one.
                Intent intent=new Intent(LoginActivity.this,CheckLoginActivity.class);
                startActivity(intent);
                finish();
            }
        });
        binding.mLoginFind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing here means leaving ResetPassActivity does not return to this login
                // screen.
                Intent intent=new Intent(LoginActivity.this, ResetPassActivity.class);
                startActivity(intent);
                finish();
            }
        });

    }

    @Override
    protected void loadData() {



    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void showLogin(Loginbean loginbean) {
        // Unlike CheckLoginActivity, no profile load follows, so the user id is not refreshed
        // here.
        SpUtils.getInstance().setToken(loginbean.getData().getToken());
        SysUtils.Toast(this,loginbean.getMsg());
        finish();
    }

    @Override
    public void showLoginError(Errorbean errorbean) {
        SysUtils.Toast(LoginActivity.this,errorbean.getMsg());
    }
}
