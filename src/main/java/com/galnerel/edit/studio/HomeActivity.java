/*
 * Builds the home screen, which lists icon packs in a three-column grid. onCreate inflates the
 * layout binding, makes it the content view and applies window insets to the view with id main. It
 * then gets a HomeViewModel, attaches a HomeAdapter and observes the view model's iconPacks
 * LiveData. After that it launches a LoadTask in the view model's coroutine scope and wires the
 * two buttons. getBinding and the viewModel field are only usable once onCreate has assigned them.
 */
package com.galnerel.edit.studio;

import androidx.databinding.DataBindingUtil;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.welrovan.oreo.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import unnamed.ClickDispatcher;
import unnamed.FunctionObserver;
import unnamed.HomeAdapter;
import unnamed.HomeBinding;
import unnamed.HomeViewModel;
import unnamed.InsetsHandler;
import unnamed.ListCallback;
import unnamed.LoadTask;

public final class HomeActivity extends AppCompatActivity {
    public static final String[] iconPackNames = {"MyIconPack 1", "MyIconPack 2", "MyIconPack 3"};
    public HomeBinding binding;
    public HomeViewModel viewModel;

    /**
     * Returns the binding set in onCreate; before that it throws Kotlin's uninitialized-property
     * exception, and the trailing throw null is never reached because that call always throws.
     */
    public final HomeBinding getBinding() {
        HomeBinding homeBinding = this.binding;
        if (homeBinding != null) {
            return homeBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflates with a null parent and attachToParent false, so the root joins the window only
        // through the setContentView call below.
        HomeBinding binding2 = (HomeBinding) DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.lib_home_activity_layout, null, false);
        binding2.getClass();
        this.binding = binding2;
        setContentView(getBinding().getRoot());
        EdgeToEdge.enable(this);
        View findViewById = findViewById(R.id.main);

        InsetsHandler cVar = new InsetsHandler(19);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById, cVar);
        // ViewModelProvider scoped to this activity returns the same HomeViewModel across
        // configuration changes, so a rotated activity observes the already-loaded list.
        this.viewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        HomeAdapter iconPackAdapter = new HomeAdapter(this);
        getBinding().iconPackList.setLayoutManager(new GridLayoutManager(this, 3));
        getBinding().iconPackList.setAdapter(iconPackAdapter);
        HomeViewModel viewModel2 = this.viewModel;
        if (viewModel2 != null) {
            LiveData liveData = viewModel2.iconPacks;
            ListCallback dVar = new ListCallback(this, 3);
            // The observer is bound to this activity's lifecycle, so list updates reach
            // ListCallback only while the activity is at least started, and it is removed on
            // destroy.
            liveData.observe(this, new FunctionObserver(dVar, 0));
            HomeViewModel viewModel3 = this.viewModel;
            if (viewModel3 != null) {
                // viewModelScope is cancelled when the view model is cleared, not when this
                // activity is recreated, so a load in progress survives rotation.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadTask(viewModel3, null, 4));
                // The primary button starts a new pack: the editor with no config.
                getBinding().primaryButton.setOnClickListener(v -> startActivity(new Intent(this, MainActivity.class)));
                getBinding().secondaryButton.setOnClickListener(new ClickDispatcher(this, 5));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }
}
