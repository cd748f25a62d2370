package way.cybertrade.rs.way;

import android.Manifest;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import way.cybertrade.rs.way.activities.MainActivity;
import way.cybertrade.rs.way.activities.Splash;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start (README): the app from its manifest, the launcher Splash until its animation ends, then
 * the MainActivity it opens, with the permissions granted as a user would. Prints the main screen.
 * Not part of the normal test run.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.SEND_SMS,
                Manifest.permission.READ_SMS, Manifest.permission.RECEIVE_SMS, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        ActivityController<Splash> splash = Robolectric.buildActivity(Splash.class).setup();
        LottieAnimationView animation = findAnimation(splash.get().getWindow().getDecorView());
        for (int i = 0; i < 100 && animation.getComposition() == null; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(splash.get()).getNextStartedActivity();
        }
        System.out.println("Splash opened: " + next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(getMainLooper()).idle();
        System.out.println("Title: " + ((Toolbar) main.findViewById(R.id.toolbar)).getTitle());
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            System.out.println("Tab: " + tabs.getTabAt(i).getText());
        }
        System.out.println("Page " + main.mViewPager.getCurrentItem() + ":");
        printTexts(main.mViewPager.getChildAt(main.mViewPager.getCurrentItem()));
    }

    static LottieAnimationView findAnimation(View view) {
        if (view instanceof LottieAnimationView) return (LottieAnimationView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                LottieAnimationView found = findAnimation(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
