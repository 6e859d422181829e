/*
 * Splash screen that gates the game on privacy consent. onCreate builds the consent text with a
 * clickable policy link, then either proceeds at once when consent is stored or shows the consent
 * panel. Agreeing stores consent, notifies MiCommplatform and proceeds; declining shows a message
 * and closes without storing anything. Proceeding starts App and, one second later, opens
 * MainActivity and finishes this screen.
 */
package com.jaltalor.game;

import ad.platform.R;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.StringDecoder;
import com.adsdk.util.ExecutorManager;
import com.jaltalor.VMP;
import com.jaltalor.analysis.LogProducerManager;
import com.jaltalor.analysis.PlaceName;
import com.jaltalor.analysis.PlaceState;
import com.jaltalor.conf.LocalConfig;
import com.xiaomi.gamecenter.sdk.MiCommplatform;

public class SActivity extends Activity {

    /**
     * Read once at class initialization and given to the link span.
     */
    private static final String privacyUrl;

    /** updateState: consent given, go on to the game; consent still to ask. */
    static final int STATE_AGREED = 0;
    static final int STATE_ASK = 1;
    /** How long the splash stays before the game opens. */
    static final long SPLASH_MILLIS = 1000;

    /**
     * The consent panel: shown by initDialog and hidden once the player agrees.
     */
    private View splashContent;
    private TextView privacyText;
    private Button agreeButton;
    private Button declineButton;

    static {
        VMP.classes2Init0(209);
        privacyUrl = StringDecoder.decode(new byte[]{}, "");
    }


    private void updateState(int state) {
        // Every call is reported, including each start where consent was already stored; a decline
        // is reported as FAIL in setupViews.
        LogProducerManager.reportPlace(PlaceName.PRIVACY, state == STATE_AGREED ? PlaceState.SUCCESS : PlaceState.START);
        if (state == STATE_AGREED) {
            App.start();
            // The delayed runnable opens the game only if this activity is neither finishing nor
            // destroyed by then, so a splash closed with back launches nothing.
            ExecutorManager.postDelayed(new ActivityRunnable(this), SPLASH_MILLIS);
        } else {
            initDialog();
        }
    }

    private void bindViews() {
        splashContent = findViewById(R.id.splash_content);
        privacyText = findViewById(R.id.tv_privacy);
        agreeButton = findViewById(R.id.btn_agree);
        declineButton = findViewById(R.id.btn_decline);
    }

    private void setupViews() {
        String text = getString(R.string.privacy_text);
        String link = getString(R.string.privacy_link);
        SpannableString span = new SpannableString(text);
        // privacy_text must contain privacy_link, or indexOf gives -1 and setSpan throws. Example:
        // text "Read the Privacy Policy" with link "Privacy Policy" gives start 9 and end 23.
        int start = text.indexOf(link);
        span.setSpan(new LinkSpan(privacyUrl), start, start + link.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        privacyText.setText(span);
        // Without LinkMovementMethod, taps on the ClickableSpan never reach its onClick.
        privacyText.setMovementMethod(LinkMovementMethod.getInstance());
        // onAgreeClicked uses only the first argument, the panel.
        agreeButton.setOnClickListener(v -> onAgree(splashContent, v));
        declineButton.setOnClickListener(v -> {
            LogProducerManager.reportPlace(PlaceName.PRIVACY, PlaceState.FAIL);
            onDecline(v);
        });
    }

    private void initDialog() {
        access$5600(splashContent, agreeButton);
    }

    public void onAgree(View splash_content, View splash_content2) {
        onAgreeClicked(splash_content, splash_content2);
    }

    public void onDecline(View view) {
        onDeclineClicked(view);
    }

    public void onContinue() {
        launchMain();
    }

    private void launchMain() {
        startActivity(new Intent(App.getContext(), MainActivity.class));
        // Finishing removes the splash from the back stack, so back from the game does not return
        // here.
        finish();
    }

    static void access$5600(View view, Button button) {
        view.setVisibility(View.VISIBLE);
        button.requestFocus();
    }

    private void onAgreeClicked(View splash_content, View splash_content2) {
        // Consent is recorded before the panel hides and updateState starts the app.
        LocalConfig.Privacy.agree();
        MiCommplatform.getInstance().onUserAgreed(App.getContext());
        splash_content.setVisibility(View.GONE);
        updateState(STATE_AGREED);
    }

    private void onDeclineClicked(View view) {
        Toast.makeText(SActivity.this, R.string.not_agree_msg, Toast.LENGTH_LONG).show();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        bindViews();
        setupViews();
        // Decided on every creation, including recreation after rotation.
        updateState(LocalConfig.Privacy.isAgreed() ? STATE_AGREED : STATE_ASK);
    }

    private class LinkSpan extends ClickableSpan {
        String url;

        static {
            VMP.classes2Init0(120);
        }

        public LinkSpan(String url) {
            this.url = url;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(ds.linkColor);
            ds.setUnderlineText(true);
        }

        @Override
        public void onClick(View widget) {
            // Opens the policy page in WActivity, passing the address through EXTRA_URL.
            startActivity(new Intent(SActivity.this, WActivity.class).putExtra(WActivity.EXTRA_URL, url));
        }
    }
}
