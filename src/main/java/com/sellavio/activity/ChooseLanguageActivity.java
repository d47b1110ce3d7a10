/*
 * Lets the user pick the app language from three rows or go back. Butter Knife binds the fields
 * and routes clicks to onViewClicked. A language row calls switchLanguage, which applies the
 * choice to the resource configuration and saves it in preferences. It then updates the static
 * lang, closes the RFBP system and every activity, and starts MainActivity again so the new
 * language is loaded.
 */
package com.sellavio.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvorix.lib360net.ResumeFromBreakPoint.RFBPAssistant;
import com.sellavio.bean.ActivityCollector;
import com.sellavio.common.BroadcastType;
import com.sellavio.template.BaseActivity;
import com.sellavio.util.AXLog;
import com.sellavio.util.AppUtil;
import com.sellavio.util.PreferenceUtil;
import com.sellavio.camerafamily360.MainActivity;
import com.calvedor.R;

public class ChooseLanguageActivity extends BaseActivity {

    @BindView(R.id.Img_btn_back)
    Button ImgBtnBack;
    @BindView(R.id.RL_input)
    RelativeLayout RLInput;
    @BindView(R.id.RL_DEFAULTE)
    RelativeLayout RLDEFAULTE;
    @BindView(R.id.RL_CN_SIMPLE)
    RelativeLayout RLCNSIMPLE;
    @BindView(R.id.RL_EN)
    RelativeLayout RLEN;
    @BindView(R.id.two)
    LinearLayout two;
    @BindView(R.id.RL_DEFAULTE_chooseed)
    ImageView RLDEFAULTEChooseed;
    @BindView(R.id.RL_CN_SIMPLE_chooseed)
    ImageView RLCNSIMPLEChooseed;
    @BindView(R.id.RL_EN_chooseed)
    ImageView RLENChooseed;
    private Context mContext;
    private Dialog myDialog;
    private AlertDialog alert = null;
    private AlertDialog.Builder builder = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.choose_language);
        mContext = this;
        // Binding must follow setContentView, because the generated binding looks up views in the
        // decor view; it also attaches the click handlers.
        ButterKnife.bind(this);
    }
    /**
     * Static, so other classes can read the language last applied here; it stays null until a
     * language is chosen in this process.
     */
    public static String lang;

    private String language_cn_simple= AppUtil.LANGUAGE_ZH_SIMPLE;
    private String language_en = AppUtil.LANGUAGE_EN;
    private String language_defaulte = AppUtil.LANGUAGE_DEFAULTE;
    /**
     * Only these four ids are wired to this method, so the default branch that hides all three
     * checkmarks is not reached through the generated binding.
     */
    @OnClick({R.id.Img_btn_back,R.id.RL_CN_SIMPLE, R.id.RL_EN,R.id.RL_DEFAULTE})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Img_btn_back:
                finish();
                // The exit animation must be set right after finish to take effect for this
                // transition.
                overridePendingTransition(0,R.anim.activity_down);
                break;
            case R.id.RL_DEFAULTE:
                switchLanguage( language_defaulte);
                break;
            case R.id.RL_CN_SIMPLE:
                switchLanguage( language_cn_simple);
                break;
            case R.id.RL_EN:
                switchLanguage(language_en);
                break;
            default: {
                RLDEFAULTEChooseed.setVisibility(View.GONE);
                RLCNSIMPLEChooseed.setVisibility(View.GONE);
                RLENChooseed.setVisibility(View.GONE);
                break;
            }
        }
    }

    /**
     * 应用内切换语言
     * @param language
     */
    private void switchLanguage(String language) {
        Resources resources = getResources();// 获得res资源对象
        Configuration config = resources.getConfiguration();// 获得设置对象
        DisplayMetrics dm = resources.getDisplayMetrics();// 获得屏幕参数：主要是分辨率，像素等。

        // The chosen code is applied to config here, and updateConfiguration below pushes it to
        // resources.
        AppUtil.choose_language(language, config);

        // The choice is saved under the language file and key from BroadcastType, so it persists
        // across launches.
        PreferenceUtil.write(mContext, BroadcastType.FILENAMELANGUAGE, BroadcastType.CHOOSELANGUAGE, language);
        lang = AppUtil.getLanguageEnv(mContext);
        AXLog.e("test", "chooselan="+lang);
        resources.updateConfiguration(config, dm);

        // RFBPAssistant.exitRFBPSysteam runs both before and after ActivityCollector.finishAll.
        RFBPAssistant.exitRFBPSysteam();
        // 关闭所有Activity
        ActivityCollector.finishAll();
        RFBPAssistant.exitRFBPSysteam();
        try {
            // Blocks the calling thread for 500 ms before the restart; an interrupt is only
            // printed.
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // 跳转到首页
        Intent intent1 = new Intent(this, MainActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets MainActivity start even though finishAll has just closed the
        // activities.
        intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent1);
    }
}
