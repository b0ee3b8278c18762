package settings.ui;

import android.app.Activity;

import androidx.preference.Preference;

import services.AdmobService;

/**
 * Click handler that SettingsFragment creates with an action number.
 */
public final class PreferenceClickListener
implements p0.m_2 {
    public final int action;
    public final SettingsFragment fragment;

    public PreferenceClickListener(SettingsFragment settingsFragment, int action) {
        this.action = action;
        this.fragment = settingsFragment;
    }

    @Override
    public void a(Preference preference) {
        SettingsFragment settingsFragment = this.fragment;
        AdmobService admobService = settingsFragment.admobService;
        // admobService must be set before any click. An unset field throws.
        if (admobService == null) {
            B4.i_2.i("admobService");
            throw null;
        }
        Activity activity = settingsFragment.R();
        try {
            Z1.e_2 form = (Z1.e_2)((Z1.s_2)Z1.c_2.x(admobService.context).n).a_6();
            Z1.h_2.a();
            r0.a_2.p(form.a.get());
            new Z1.w_2("No available form can be built.").a();
            H2.j_2.f(activity.findViewById(android.R.id.content)).g();
        }
        catch (Exception exception) {
            H2.j_2.f(activity.findViewById(android.R.id.content)).g();
        }
    }
}
