/*
 * Sets the sub-component builder provider on a CardHolderNameViewModel.Factory after that factory
 * already exists. The injector keeps one provider and copies it into each instance passed to
 * injectMembers. The static injectSubComponentProvider does the same write for callers that hold
 * no injector.
 */
package com.garvatro.frames.component.cardholdername;

import com.garvatro.frames.di.component.CardHolderNameViewModelSubComponent;

import dagger.internal.Provider;

import injection.MembersInjector;

public final class CardHolderNameViewModel_Factory_MembersInjector implements MembersInjector<CardHolderNameViewModel.Factory> {
  private final Provider<CardHolderNameViewModelSubComponent.Builder> subComponentProvider;

  private CardHolderNameViewModel_Factory_MembersInjector(
      Provider<CardHolderNameViewModelSubComponent.Builder> subComponentProvider) {
    this.subComponentProvider = subComponentProvider;
  }

  @Override
  public void injectMembers(CardHolderNameViewModel.Factory instance) {
    injectSubComponentProvider(instance, subComponentProvider);
  }

  public static MembersInjector<CardHolderNameViewModel.Factory> create(
      Provider<CardHolderNameViewModelSubComponent.Builder> subComponentProvider) {
    return new CardHolderNameViewModel_Factory_MembersInjector(subComponentProvider);
  }

  public static void injectSubComponentProvider(CardHolderNameViewModel.Factory instance,
      javax.inject.Provider<CardHolderNameViewModelSubComponent.Builder> subComponentProvider) {
    // Writes the provider itself, not a builder, so no builder is created here. Injecting again
    // just overwrites the field.
    instance.subComponentProvider = subComponentProvider;
  }
}
