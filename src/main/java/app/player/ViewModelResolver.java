// Stands for lifecycle's ViewModelProviderImpl: looks view models up through androidx.lifecycle.ViewModelProvider.
package app.player;

import app.runtime.ClassReference;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ViewModelResolver {
    private final ViewModelProvider provider;

    /**
     * One provider is built over the store, so every lookup through this resolver shares the same
     * store, factory and extras.
     */
    public ViewModelResolver(ViewModelStore store, ViewModelProvider.Factory factory, CreationExtras extras) {
        this.provider = new ViewModelProvider(store, factory, extras);
    }

    public ViewModel getViewModel(ClassReference modelClass, String key) {
        // Returns the model already stored under key, or has the factory create and store one;
        // distinct keys let two models of one class coexist.
        return provider.get(key, (Class<ViewModel>) modelClass.jClass);
    }
}
