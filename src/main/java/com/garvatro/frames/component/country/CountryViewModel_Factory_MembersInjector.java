/*
 * Supplies a CountryViewModel.Factory with the provider of CountryViewModelSubComponent builders.
 * create builds the injector around one provider, and injectMembers then routes through the static
 * injectSubComponentProvider, which may also be called on its own.
 */
package com.garvatro.frames.component.country;

import com.garvatro.frames.di.component.CountryViewModelSubComponent;

import dagger.internal.Provider;

import injection.MembersInjector;

public final class CountryViewModel_Factory_MembersInjector implements MembersInjector<CountryViewModel.Factory> {
  private final Provider<CountryViewModelSubComponent.Builder> subComponentProvider;

  private CountryViewModel_Factory_MembersInjector(
      Provider<CountryViewModelSubComponent.Builder> subComponentProvider) {
    this.subComponentProvider = subComponentProvider;
  }

  @Override
  public void injectMembers(CountryViewModel.Factory instance) {
    // Injecting the same factory twice does no harm, since the field is simply overwritten with
    // the same provider. A null instance throws a NullPointerException at the assignment.
    injectSubComponentProvider(instance, subComponentProvider);
  }

  public static MembersInjector<CountryViewModel.Factory> create(
      Provider<CountryViewModelSubComponent.Builder> subComponentProvider) {
    return new CountryViewModel_Factory_MembersInjector(subComponentProvider);
  }

  public static void injectSubComponentProvider(CountryViewModel.Factory instance,
      javax.inject.Provider<CountryViewModelSubComponent.Builder> subComponentProvider) {
    instance.subComponentProvider = subComponentProvider;
  }
}
