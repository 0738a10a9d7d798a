/*
 * Fills the subComponentProvider field of a CardNumberViewModel.Factory with a stored provider of
 * CardNumberViewModelSubComponent builders. create wraps the provider, injectMembers applies it to
 * a given factory, and both routes end in the static setter.
 */
package com.garvatro.frames.component.cardnumber;

import com.garvatro.frames.di.component.CardNumberViewModelSubComponent;

import dagger.internal.Provider;

import injection.MembersInjector;

public final class CardNumberViewModel_Factory_MembersInjector implements MembersInjector<CardNumberViewModel.Factory> {
  private final Provider<CardNumberViewModelSubComponent.Builder> subComponentProvider;

  private CardNumberViewModel_Factory_MembersInjector(
      Provider<CardNumberViewModelSubComponent.Builder> subComponentProvider) {
    this.subComponentProvider = subComponentProvider;
  }

  @Override
  public void injectMembers(CardNumberViewModel.Factory instance) {
    // The stored field is a dagger.internal.Provider while the setter takes a
    // javax.inject.Provider, so this call relies on the first type being a subtype of the second.
    injectSubComponentProvider(instance, subComponentProvider);
  }

  public static MembersInjector<CardNumberViewModel.Factory> create(
      Provider<CardNumberViewModelSubComponent.Builder> subComponentProvider) {
    return new CardNumberViewModel_Factory_MembersInjector(subComponentProvider);
  }

  public static void injectSubComponentProvider(CardNumberViewModel.Factory instance,
      javax.inject.Provider<CardNumberViewModelSubComponent.Builder> subComponentProvider) {
    instance.subComponentProvider = subComponentProvider;
  }
}
