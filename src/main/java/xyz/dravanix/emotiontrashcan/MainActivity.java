/*
 * Main screen. onCreate inflates activity_main, obtains the EmotionSelectViewModel, and wires the
 * navigation controller to the bottom navigation and to listeners built from three destination
 * ids; it may also jump straight to the trash screen. Two check boxes, emotion and gossip, report
 * changes through ToggleListener, which passes "emotion" or "gossip" to the view model's
 * emotionLiveData. An observer on that same field sets both boxes' checked state and text colours.
 * findCachedView memoises view lookups, and viewModel must be assigned before either box can
 * report a change.
 */
package xyz.dravanix.emotiontrashcan;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.Toolbar;
import androidx.navigation.NavController;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.base.BackPressActivity;
import app.base.EmotionSelectViewModel;
import app.base.LambdaHolder;

import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

import o.i.b.c;
import o.p.e0;
import o.p.f0;
import o.p.u_2;
import o.t.v.d_2;

import s.o.c.g;

public final class MainActivity extends BackPressActivity {
    /**
     * Keyed by resource id. A null result from findViewById is stored too, but findCachedView
     * treats null as a miss and looks the view up again.
     */
    public HashMap viewCache;
    public EmotionSelectViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_main);
        this.P((Toolbar)this.findCachedView(R.id.toolbar));
        e0 viewModelProvider = (new f0(this)).a(EmotionSelectViewModel.class);
        this.viewModel = (EmotionSelectViewModel)viewModelProvider;
        Intent intent = this.getIntent();
        // A missing extra gives the default 222 and a missing intent gives null. Only 333 triggers
        // the jump to the trash screen further down, so both defaults leave the start destination
        // in place.
        final Integer firstFragment = intent != null ? intent.getIntExtra("first_fragment", 222) : null;
        final BottomNavigationView bottomNav = (BottomNavigationView)this.findViewById(R.id.nav_view);
        View navHostView;
        // From API 28, requireViewById throws on a missing id by itself; older versions repeat
        // that check by hand.
        if (Build.VERSION.SDK_INT >= 28) {
            navHostView = this.requireViewById(R.id.nav_host_fragment);
        } else {
            navHostView = this.findViewById(R.id.nav_host_fragment);
            if (navHostView == null) {
                throw new IllegalArgumentException("ID does not reference a View inside this Activity");
            }
        }
        final NavController navController = c.r(navHostView);
        if (navController == null) {
            throw new IllegalStateException("Activity " + this + " does not have a NavController set on 2131296620");
        }
        // The three ids are copied into a LinkedHashSet and then into the HashSet topLevelIds
        // given to the configuration object; the loop bound 3 must match the array length.
        Integer[] topLevelDestinations = {R.id.navigation_home, R.id.navigation_settings, R.id.navigation_my_trash};
        Collection destinationIds = new LinkedHashSet<>(q.c.s.a.H(3));
        for (int index = 0; index < 3; index++) {
            destinationIds.add(topLevelDestinations[index]);
        }
        AlwaysFalseSupplier alwaysFalseSupplier = AlwaysFalseSupplier.INSTANCE;
        Set topLevelIds = new HashSet<>();
        topLevelIds.addAll(destinationIds);
        LambdaHolder lambdaHolder = new LambdaHolder(alwaysFalseSupplier);
        o.t.v.c appBarConfiguration = new o.t.v.c(topLevelIds, null, lambdaHolder, null);
        navController.addOnDestinationChangedListener(new o.t.v.b(this, appBarConfiguration));
        bottomNav.setOnNavigationItemSelectedListener(new d_2(navController));
        // The last listener reaches the bottom navigation view only through this weak reference.
        WeakReference bottomNavReference = new WeakReference<>(bottomNav);
        navController.addOnDestinationChangedListener(new o.t.v.e(bottomNavReference, navController));

        // Both destination listeners are registered above, so they see this navigation as well.
        if (firstFragment != null && firstFragment == 333) {
            navController.navigate(R.id.navigation_my_trash, null, null);
        }

        CheckBox emotionButton = (CheckBox)this.findCachedView(R.id.emotionButton);
        // The box is checked before any listener is attached, so this initial state passes nothing
        // to the view model.
        emotionButton.setChecked(true);
        ((CheckBox)this.findCachedView(R.id.emotionButton)).setOnCheckedChangeListener(new ToggleListener(0, this));
        ((CheckBox)this.findCachedView(R.id.gossipButton)).setOnCheckedChangeListener(new ToggleListener(1, this));
        EmotionSelectViewModel currentViewModel = this.viewModel;
        // Execution never continues with a null viewModel; this branch always ends in an
        // exception.
        if (currentViewModel == null) {
            g.k("viewModel");
            throw null;
        }

        currentViewModel.emotionLiveData
                .f(this, new u_2() {
                    @Override
                    public void d(Object value) {
                        String str = (String) value;
                        if (str != null) {
                            // Each case confirms the string with equals, so only "emotion" or
                            // "gossip" change the boxes; null or any other value leaves them
                            // untouched.
                            switch(str.hashCode()) {
                                case -1624760229:
                                    if (str.equals("emotion")) {
                                        // The selected box gets white text and the other gets
                                        // textLightBlack. Example: when this branch unchecks a
                                        // checked gossip box, CompoundButton calls its
                                        // ToggleListener with false, which passes "emotion", the
                                        // same value. A box already in the requested state fires
                                        // no listener.
                                        CheckBox box = (CheckBox)MainActivity.this.findCachedView(R.id.emotionButton);
                                        box.setChecked(true);
                                        box = (CheckBox)MainActivity.this.findCachedView(R.id.gossipButton);
                                        box.setChecked(false);
                                        box = (CheckBox)MainActivity.this.findCachedView(R.id.emotionButton);
                                        Context context = MainActivity.this;
                                        box.setTextColor(context.getColor(R.color.white));
                                        box = (CheckBox)MainActivity.this.findCachedView(R.id.gossipButton);
                                        box.setTextColor(MainActivity.this.getColor(R.color.textLightBlack));
                                    }
                                    break;
                                case -1240114065:
                                    if (str.equals("gossip")) {
                                        CheckBox box = (CheckBox)MainActivity.this.findCachedView(R.id.emotionButton);
                                        box.setChecked(false);
                                        box = (CheckBox)MainActivity.this.findCachedView(R.id.gossipButton);
                                        box.setChecked(true);
                                        box = (CheckBox)MainActivity.this.findCachedView(R.id.emotionButton);
                                        Context context = MainActivity.this;
                                        box.setTextColor(context.getColor(R.color.textLightBlack));
                                        ((CheckBox)MainActivity.this.findCachedView(R.id.gossipButton)).setTextColor(MainActivity.this.getColor(R.color.white));
                                    }
                            }

                        }
                    }
                });
    }

    // Looks views up by id once and keeps them for later calls
    public View findCachedView(int resId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(resId);
        if (view == null) {
            view = this.findViewById(resId);
            this.viewCache.put(resId, view);
        }
        return view;
    }

    /**
     * ToggleListener calls this on every change; it throws rather than return null if onCreate has
     * not yet assigned viewModel.
     */
    public final EmotionSelectViewModel getViewModel() {
        EmotionSelectViewModel currentViewModel = this.viewModel;
        if (currentViewModel == null) {
            g.k("viewModel");
            throw null;
        }

        return currentViewModel;
    }


}
