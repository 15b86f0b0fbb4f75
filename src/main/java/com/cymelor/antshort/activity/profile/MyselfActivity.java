/*
 * Shows the user's avatar, nickname and ID, and lets the avatar be replaced. Two presenters use
 * this activity as their view: the profile presenter fills showDataMine on each resume, and the
 * nickname presenter takes the uploaded picture's URL and answers through showDataImg or
 * showDataImgError. A new picture goes from the bottom menu through startActivityForResult to
 * onActivityResult, which turns it into bytes. upload then sends those bytes as multipart and
 * passes the returned URL on, and a successful head image change starts a fresh profile load so
 * the new avatar appears.
 */
package com.cymelor.antshort.activity.profile;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.cymelor.antshort.R;
import com.cymelor.antshort.base.BaseActivity;
import com.cymelor.antshort.bean.Errorbean;
import com.cymelor.antshort.bean.Headimgbean;
import com.cymelor.antshort.bean.Minebean;
import com.cymelor.antshort.bean.Nickbean;
import com.cymelor.antshort.databinding.ActivityMyselfBinding;
import com.cymelor.antshort.databinding.DialogBottomMenuBinding;
import com.cymelor.antshort.model.Eventreport;
import com.cymelor.antshort.model.RetrofitUtils;
import com.cymelor.antshort.presenter.mine.IMinepresenter;
import com.cymelor.antshort.presenter.mine.Minepresenter;
import com.cymelor.antshort.presenter.mine.nickname.INicknamePresenter;
import com.cymelor.antshort.presenter.mine.nickname.NicknamePresenter;
import com.cymelor.antshort.utils.SysUtils;
import com.cymelor.antshort.view.Mineview;
import com.cymelor.antshort.view.Nickview;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * Edit profile: avatar, nickname and ID from getUserInfo. The change icon takes or picks a picture,
 * uploads it and sets its URL as the head image; the nickname row opens the nickname screen.
 */
public class MyselfActivity extends BaseActivity<ActivityMyselfBinding> implements Mineview, Nickview {

    /**
     * Set from getBinding in initView; showDataMine writes into it, so profile replies need
     * initView to have run first.
     */
    private ActivityMyselfBinding binding;
    private IMinepresenter minepresenter;
    private INicknamePresenter nicknamePresenter;

    @Override
    protected void initPresenter() {
        minepresenter = new Minepresenter(this);
        // Only loadDataimg is called on this presenter from this screen.
        nicknamePresenter = new NicknamePresenter(this);
    }

    @Override
    protected ActivityMyselfBinding setBinding() {
        return ActivityMyselfBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        SysUtils.Immbar(this);
        binding = getBinding();
        binding.mSelfClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.mSelfChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Eventreport.null_type(MyselfActivity.this, Eventreport.usercenter_information_photo);
                showBottomDialog();
            }
        });
        binding.mSelfNickname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Eventreport.null_type(MyselfActivity.this, Eventreport.usercenter_information_name);
                Intent intent = new Intent(MyselfActivity.this, NicknameActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every return, so a nickname changed on the nickname screen shows here.
        minepresenter.loadData();
    }

    /**
     * Camera (request 1), album (request 2) or cancel.
     */
    private void showBottomDialog() {
        // DialogTheme, bottom gravity, full width and content height place the menu as a sheet
        // along the bottom edge, and the animation style is set on its window.
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        DialogBottomMenuBinding menu = DialogBottomMenuBinding.inflate(getLayoutInflater());
        dialog.setContentView(menu.getRoot());
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        // Each option dismisses the dialog before acting, so it does not stay open behind the
        // camera or gallery.
        menu.tvTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Eventreport.null_type(MyselfActivity.this, Eventreport.usercenter_information_photo_take);
                dialog.dismiss();
                // Request code 1 must match the camera branch in onActivityResult.
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 1);
            }
        });
        menu.tvTakePic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Eventreport.null_type(MyselfActivity.this, Eventreport.usercenter_information_photo_album);
                dialog.dismiss();
                // Request code 2 matches the album branch, which reads the picked content Uri.
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 2);
            }
        });
        menu.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Eventreport.null_type(MyselfActivity.this, Eventreport.usercenter_information_photo_cancel);
                dialog.dismiss();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, or one that returns no Intent, stops here and nothing is uploaded.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            if (requestCode == 1) {
                // The camera hands back a small bitmap in the "data" extra.
                Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                // Written into out as JPEG at quality 90 on the 0 to 100 scale.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } else if (requestCode == 2) {
                InputStream in = getContentResolver().openInputStream(data.getData());
                byte[] chunk = new byte[8192];
                // Copies the picked file in 8192-byte chunks until read returns -1 at end of
                // stream; the bytes are sent as stored, without recompression.
                for (int n; (n = in.read(chunk)) > 0; ) {
                    out.write(chunk, 0, n);
                }
                in.close();
            } else {
                // Any other request code is not a picture result, so nothing is uploaded.
                return;
            }
            upload(out.toByteArray());
        } catch (Exception e) {
            // A read or compression failure is rethrown as an unchecked exception from
            // onActivityResult.
            throw new RuntimeException(e);
        }
    }

    /**
     * Uploads the picture; the URL in the reply becomes the head image through loadDataimg.
     */
    private void upload(byte[] picture) {
        // The file part is named "file" with filename headimg.jpg and type image/jpeg; the form
        // field "type" with value "headImg" goes in the same request.
        MultipartBody.Part file = MultipartBody.Part.createFormData("file", "headimg.jpg",
                RequestBody.create(MediaType.parse("image/jpeg"), picture));
        MultipartBody.Part part = MultipartBody.Part.createFormData("type", "headImg");
        // The request runs on a new thread and the reply is observed on the main thread, so the
        // callbacks below may touch views and presenters.
        RetrofitUtils.getRetrofitUtils().getService().image_shangchuan(file, part).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // string() reads the whole body once; the check and the parsing below
                            // both use this one copy.
                            String string = responseBody.string();
                            Log.e("upload=====>>>>", string);
                            // Success is judged by the word SUCCESS anywhere in the reply;
                            // data.url is then read from the JSON and handed to loadDataimg.
                            if (string.contains("SUCCESS")) {
                                nicknamePresenter.loadDataimg(new JSONObject(string).getJSONObject("data").getString("url"));
                            } else {
                                // Any other reply is decoded as Errorbean and toasted through
                                // showDataImgError.
                                showDataImgError(new Gson().fromJson(string, Errorbean.class));
                            }
                        } catch (Exception e) {
                            // A reply that lacks data.url or is not valid JSON is rethrown as an
                            // unchecked exception.
                            throw new RuntimeException(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network failures are only logged, and the user sees no message.
                        Log.e("upload=====>>>>", e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void showDataMine(Minebean minebean) {
        // Concatenating "" turns a null head image into the four-character text "null", so the
        // length check skips it: null gives "null", length 4, Glide is not called and the current
        // picture stays.
        String photo = minebean.getData().getHeadImg() + "";
        if (photo.length() >= 5) {
            Glide.with(this).load(minebean.getData().getHeadImg()).into(binding.mWSelfIcon);
        }
        // Both the nickname and the user ID are made into strings with the "" suffix before
        // setText.
        binding.mPreNicknameTxt.setText(minebean.getData().getNickName() + "");
        binding.mSelfCard.setText(minebean.getData().getUserId() + "");
    }

    @Override
    public void showDataError(Errorbean errorbean) {
        // Profile failures show the server's message as a toast.
        SysUtils.Toast(this, errorbean.getMsg());
    }

    /**
     * The nickname is changed on NicknameActivity, not here.
     */
    @Override
    public void showData(Nickbean bean) {

    }

    /**
     * Left empty because the nickname presenter's loadData is never called from this screen.
     */
    @Override
    public void showDateError(Errorbean bean) {

    }

    @Override
    public void showDataImg(Headimgbean bean) {
        // Reloads the profile so the new avatar shows.
        minepresenter.loadData();
    }

    @Override
    public void showDataImgError(Errorbean bean) {
        // Non-success upload replies from upload land here too and show their message.
        SysUtils.Toast(this, bean.getMsg());
    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_myself;
    }
}
