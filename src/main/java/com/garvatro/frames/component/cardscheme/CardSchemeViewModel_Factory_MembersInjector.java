/*
 * Injects a provider of CardSchemeViewModelSubComponent builders into a
 * CardSchemeViewModel.Factory. The injector can be made only through create and holds that single
 * provider. Each injectMembers call hands the provider to the static setter, which assigns the
 * factory's field directly.
 */
package com.garvatro.frames.component.cardscheme;

import com.garvatro.frames.di.component.CardSchemeViewModelSubComponent;

import dagger.internal.Provider;

import injection.MembersInjector;

public final class CardSchemeViewModel_Factory_MembersInjector implements MembersInjector<CardSchemeViewModel.Factory> {
  private final Provider<CardSchemeViewModelSubComponent.Builder> subComponentProvider;

  private CardSchemeViewModel_Factory_MembersInjector(
      Provider<CardSchemeViewModelSubComponent.Builder> subComponentProvider) {
    this.subComponentProvider = subComponentProvider;
  }

  @Override
  public void injectMembers(CardSchemeViewModel.Factory instance) {
    injectSubComponentProvider(instance, subComponentProvider);
  }

  public static MembersInjector<CardSchemeViewModel.Factory> create(
      Provider<CardSchemeViewModelSubComponent.Builder> subComponentProvider) {
    return new CardSchemeViewModel_Factory_MembersInjector(subComponentProvider);
  }

  public static void injectSubComponentProvider(CardSchemeViewModel.Factory instance,
      javax.inject.Provider<CardSchemeViewModelSubComponent.Builder> subComponentProvider) {
    // Assigning the field directly needs it to be visible from this package. No builder is
    // requested here; one is produced only when get is called on the provider.
    instance.subComponentProvider = subComponentProvider;
  }
}
