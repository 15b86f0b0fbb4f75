/*
 * Lets the user pick one of 21 app languages and applies the choice by restarting the app. The
 * list labels are filled into a shared list that the adapter displays; a tap marks the row,
 * records the label and turns it into a number from 1 to 21 by matching the label text. The
 * confirm button reads that number and maps it to a language code, country code and numeric code,
 * which changeLanguage saves through SpUtils and applies as the app locale. The two listeners
 * communicate only through tag_Language and languageName, so confirm acts on the last row tapped.
 * After applying, the main screen is launched in a fresh task and the current process is killed.
 */
package com.cymelor.antshort.activity.system;

import android.content.Intent;
import android.os.Process;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cymelor.antshort.MainActivity;
import com.cymelor.antshort.R;
import com.cymelor.antshort.adapter.LanguageAdapter;
import com.cymelor.antshort.base.BaseActivity;
import com.cymelor.antshort.base.MultiLanguageUtil;
import com.cymelor.antshort.databinding.ActivityLanguageBinding;
import com.cymelor.antshort.model.Eventreport;
import com.cymelor.antshort.model.SpUtils;
import com.cymelor.antshort.utils.SysUtils;

import java.util.ArrayList;
import java.util.Locale;

public class LanguageActivity extends BaseActivity<ActivityLanguageBinding> {

    private ActivityLanguageBinding binding;
    /**
     * Starts at 0, which no row maps to, so confirming without tapping a row keeps the current
     * language, as no row is marked.
     */
    private int tag_Language = 0;
    private LanguageAdapter languageAdapter;
    /**
     * The same list instance is given to the adapter, so changes made here show up in the list
     * only after the adapter is notified.
     */
    private ArrayList<String> arrayList = new ArrayList<>();
    /**
     * Label of the last tapped row, sent with both the tap and the confirm event; it stays empty
     * until a row is tapped.
     */
    private String languageName = "";

    @Override
    protected void initPresenter() {

    }

    @Override
    protected ActivityLanguageBinding setBinding() {
        return ActivityLanguageBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initView() {
        SysUtils.Immbar(this);
        binding = getBinding();
        binding.mLanguageRecy.setLayoutManager(new LinearLayoutManager(LanguageActivity.this));
        // The adapter is attached while the list is still empty; the labels are added right after.
        languageAdapter = new LanguageAdapter(arrayList, LanguageActivity.this);
        binding.mLanguageRecy.setAdapter(languageAdapter);
        // Clearing first keeps the list at 21 entries if initView runs again, instead of appending
        // duplicates.
        arrayList.clear();
        arrayList.add("简体中文");
        arrayList.add("English");
        arrayList.add("繁體中文");
        arrayList.add("عربي");
        arrayList.add("Türkçe");
        arrayList.add("فارسی");
        arrayList.add("Kurdî");
        arrayList.add("עִבְרִית");
        arrayList.add("Français");
        arrayList.add("Русский");
        arrayList.add("Tiếng Việt");
        arrayList.add("ພາສາລາວ");
        arrayList.add("ខ្មែរ");
        arrayList.add("မြန်မာ");
        arrayList.add("แบบไทย");
        arrayList.add("Melayu");
        arrayList.add("Indonesia");
        arrayList.add("日本語");
        arrayList.add("한국인");
        arrayList.add("español");
        arrayList.add("Português");
        // Required because the list was filled after the adapter was attached; without it the
        // adapter would not redraw with the new rows.
        languageAdapter.notifyDataSetChanged();
        languageAdapter.setLanguageClick(new LanguageAdapter.LanguageClick() {
            @Override
            public void LanguageClick(int pos) {
                // Marks the tapped row in the adapter so the current choice is visible.
                languageAdapter.setDefSelect(pos);
                languageName = arrayList.get(pos);
                // Each label is matched to a number equal to its list position plus one, so
                // tapping English at position 1 sets 2; adding, removing or reordering labels
                // means updating both this chain and the one in the confirm listener.
                if (arrayList.get(pos).contains("简体中文")) {
                    tag_Language = 1;
                } else if (arrayList.get(pos).contains("English")) {
                    tag_Language = 2;
                } else if (arrayList.get(pos).contains("繁體中文")) {
                    tag_Language = 3;
                } else if (arrayList.get(pos).contains("عربي")) {
                    tag_Language = 4;
                } else if (arrayList.get(pos).contains("Türkçe")) {
                    tag_Language = 5;
                } else if (arrayList.get(pos).contains("فارسی")) {
                    tag_Language = 6;
                } else if (arrayList.get(pos).contains("Kurdî")) {
                    tag_Language = 7;
                } else if (arrayList.get(pos).contains("עִבְרִית")) {
                    tag_Language = 8;
                } else if (arrayList.get(pos).contains("Français")) {
                    tag_Language = 9;
                } else if (arrayList.get(pos).contains("Русский")) {
                    tag_Language = 10;
                } else if (arrayList.get(pos).contains("Tiếng Việt")) {
                    tag_Language = 11;
                } else if (arrayList.get(pos).contains("ພາສາລາວ")) {
                    tag_Language = 12;
                } else if (arrayList.get(pos).contains("ខ្មែរ")) {
                    tag_Language = 13;
                } else if (arrayList.get(pos).contains("မြန်မာ")) {
                    tag_Language = 14;
                } else if (arrayList.get(pos).contains("แบบไทย")) {
                    tag_Language = 15;
                } else if (arrayList.get(pos).contains("Melayu")) {
                    tag_Language = 16;
                } else if (arrayList.get(pos).contains("Indonesia")) {
                    tag_Language = 17;
                } else if (arrayList.get(pos).contains("日本語")) {
                    tag_Language = 18;
                } else if (arrayList.get(pos).contains("한국인")) {
                    tag_Language = 19;
                } else if (arrayList.get(pos).contains("español")) {
                    tag_Language = 20;
                } else if (arrayList.get(pos).contains("Português")) {
                    tag_Language = 21;
                }
                // Each tap is reported along with its label, even if the user later leaves without
                // confirming.
                Eventreport.language(LanguageActivity.this, Eventreport.usercenter_language_id, "" + languageName);
            }

        });
        binding.mLangBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves without saving or applying anything, whatever row was tapped.
                finish();
            }
        });
        binding.mLangSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirm event is sent before the number is checked, so it is also reported
                // when no row was tapped.
                Eventreport.language(LanguageActivity.this, Eventreport.usercenter_language_id_confirm, "" + languageName);
                // Maps the tapped number to its codes; for example 2 gives ("en", "US", "1002"). A
                // number of 0 matches no branch, so nothing is changed and the screen stays open.
                if (tag_Language == 1) {
                    changeLanguage("zh", "CN", "1000");
                } else if (tag_Language == 2) {
                    changeLanguage("en", "US", "1002");
                } else if (tag_Language == 3) {
                    changeLanguage("zh", "TW", "1001");
                } else if (tag_Language == 4) {
                    changeLanguage("ar", "EG", "1003");
                } else if (tag_Language == 5) {
                    changeLanguage("tk", "TK", "1004");
                } else if (tag_Language == 6) {
                    changeLanguage("fa", "FA", "1005");
                } else if (tag_Language == 7) {
                    changeLanguage("gu", "GU", "1006");
                } else if (tag_Language == 8) {
                    changeLanguage("iw", "IW", "1007");
                } else if (tag_Language == 9) {
                    changeLanguage("fr", "FR", "1008");
                } else if (tag_Language == 10) {
                    changeLanguage("ru", "RU", "1009");
                } else if (tag_Language == 11) {
                    changeLanguage("vi", "VN", "1010");
                } else if (tag_Language == 12) {
                    changeLanguage("lo", "LO", "1011");
                } else if (tag_Language == 13) {
                    changeLanguage("km", "KM", "1012");
                } else if (tag_Language == 14) {
                    changeLanguage("my", "MY", "1013");
                } else if (tag_Language == 15) {
                    changeLanguage("th", "TH", "1014");
                } else if (tag_Language == 16) {
                    changeLanguage("ms", "MS", "1015");
                } else if (tag_Language == 17) {
                    changeLanguage("in", "IN", "1016");
                } else if (tag_Language == 18) {
                    changeLanguage("ja", "JA", "1017");
                } else if (tag_Language == 19) {
                    changeLanguage("ko", "KO", "1018");
                } else if (tag_Language == 20) {
                    changeLanguage("es", "ES", "1019");
                } else if (tag_Language == 21) {
                    changeLanguage("pt", "PT", "1020");
                }
            }
        });

    }

    /**
     * Saves the language code, country code and numeric code through SpUtils, applies the locale,
     * and then restarts the app; callers here always pass non-empty codes.
     */
    private void changeLanguage(String lang, String country, String code) {
        SpUtils.getInstance().setxxcountry(lang);
        SpUtils.getInstance().setdxcountry(country);
        SpUtils.getInstance().setxcode(code);
        if (TextUtils.isEmpty(lang) && TextUtils.isEmpty(country)) {
            SpUtils.getInstance().setxxcountry("");
            SpUtils.getInstance().setxcode("");
            SpUtils.getInstance().setdxcountry("");
        } else {
            // Only the Arabic choice flips this window's layout direction to right-to-left before
            // the locale is changed.
            if ("ar".equals(lang)) {
                getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            }

            // Builds the locale from the same two strings just stored, for example new
            // Locale("fr", "FR") for Français.
            MultiLanguageUtil.changeAppLanguage(this, new
                    Locale(lang, country), true);

        }

        // Restart from a fresh task so the new locale applies everywhere
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        // Ends the current process right after asking for the new launch, so no code after this
        // line runs and in-memory state from before the change is dropped.
        Process.killProcess(Process.myPid());
    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_language;
    }
}
