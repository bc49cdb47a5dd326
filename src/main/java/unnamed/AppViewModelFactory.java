/*
 * Creates the app's one view model type, handing the stored application and key to each new
 * AppViewModel. Both creation-extras overloads end in the Class overload, which ignores the
 * extras.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class AppViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;
    public final String key;

    public AppViewModelFactory(Application application, String str) {
        this.application = application;
        this.key = str;
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final ViewModel create(Class cls) {
        // Calling getClass() on a null argument throws NullPointerException, so a null class fails
        // here before any check.
        cls.getClass();
        // isAssignableFrom accepts AppViewModel itself and any of its supertypes, such as
        // ViewModel.
        if (cls.isAssignableFrom(AppViewModel.class)) {
            return new AppViewModel(this.application, this.key);
        }
        CompatFactory.throwIllegalArgumentMessage("Unknown ViewModel class");
        return null;
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final ViewModel create(KClass classReference, CreationExtras creationExtras) {
        return create(JvmClassMappingKt.getJavaClass(classReference), creationExtras);
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final ViewModel create(Class cls, CreationExtras creationExtras) {
        cls.getClass();
        creationExtras.getClass();
        return create(cls);
    }
}
