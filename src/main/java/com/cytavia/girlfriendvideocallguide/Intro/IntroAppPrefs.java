/*
 * Keeps a first-launch flag in app-private shared preferences; reads default to true until
 * something stores false.
 */
package com.cytavia.girlfriendvideocallguide.Intro;

import android.content.Context;
import android.content.SharedPreferences;

public class IntroAppPrefs {
    public static final String USER_PREFS = "USER PREFS";

    private static final String IS_FIRST_TIME_LAUNCH = "IsFirstTimeLaunch";

    int PRIVATE_MODE = Context.MODE_PRIVATE;

    public SharedPreferences appSharedPref;
    public SharedPreferences.Editor prefEditor;


    public IntroAppPrefs(Context context){

        appSharedPref = context.getSharedPreferences(USER_PREFS, PRIVATE_MODE);
        // One editor is created here and reused by every setter call.
        prefEditor = appSharedPref.edit();
    }


    public void setFirstTimeLaunch(boolean isFirstTime) {
        prefEditor.putBoolean(IS_FIRST_TIME_LAUNCH, isFirstTime);
        // commit writes synchronously, so the flag is stored before this method returns.
        prefEditor.commit();
    }

    public boolean isFirstTimeLaunch() {
        return appSharedPref.getBoolean(IS_FIRST_TIME_LAUNCH, true);
    }
}
