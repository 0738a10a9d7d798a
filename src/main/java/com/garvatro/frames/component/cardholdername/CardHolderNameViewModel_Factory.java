/*
 * Builds CardHolderNameViewModel instances for Dagger. The factory holds four providers and
 * resolves them each time get runs, then hands the results in fixed order to newInstance, which
 * calls the view model constructor. The constructor is private, so create is the only way to make
 * a factory.
 */
package com.garvatro.frames.component.cardholdername;

import com.garvatro.base.mapper.Mapper;
import com.garvatro.frames.component.base.InputComponentState;
import com.garvatro.frames.screen.manager.PaymentStateManager;
import com.garvatro.frames.style.component.CardHolderNameComponentStyle;
import com.garvatro.frames.style.component.base.InputComponentStyle;
import com.garvatro.frames.style.view.InputComponentViewStyle;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CardHolderNameViewModel_Factory implements Factory<CardHolderNameViewModel> {
  /**
   * Each dependency is kept as a provider rather than a value, so nothing is resolved when the
   * factory is built, only when get runs.
   */
  private final Provider<PaymentStateManager> paymentStateManagerProvider;

  private final Provider<Mapper<InputComponentStyle, InputComponentViewStyle>> inputComponentStyleMapperProvider;

  private final Provider<Mapper<InputComponentStyle, InputComponentState>> inputComponentStateMapperProvider;

  private final Provider<CardHolderNameComponentStyle> styleProvider;

  /**
   * Stores the providers as given without null checks, so a null provider fails only later, inside
   * get, when its get method is called.
   */
  private CardHolderNameViewModel_Factory(
      Provider<PaymentStateManager> paymentStateManagerProvider,
      Provider<Mapper<InputComponentStyle, InputComponentViewStyle>> inputComponentStyleMapperProvider,
      Provider<Mapper<InputComponentStyle, InputComponentState>> inputComponentStateMapperProvider,
      Provider<CardHolderNameComponentStyle> styleProvider) {
    this.paymentStateManagerProvider = paymentStateManagerProvider;
    this.inputComponentStyleMapperProvider = inputComponentStyleMapperProvider;
    this.inputComponentStateMapperProvider = inputComponentStateMapperProvider;
    this.styleProvider = styleProvider;
  }

  @Override
  public CardHolderNameViewModel get() {
    // Every call asks each provider again and returns a new view model. The argument order must
    // match newInstance's parameters; for example, the style-mapper provider feeds the second slot
    // and the state mapper the third.
    return newInstance(paymentStateManagerProvider.get(), inputComponentStyleMapperProvider.get(), inputComponentStateMapperProvider.get(), styleProvider.get());
  }

  public static CardHolderNameViewModel_Factory create(
      Provider<PaymentStateManager> paymentStateManagerProvider,
      Provider<Mapper<InputComponentStyle, InputComponentViewStyle>> inputComponentStyleMapperProvider,
      Provider<Mapper<InputComponentStyle, InputComponentState>> inputComponentStateMapperProvider,
      Provider<CardHolderNameComponentStyle> styleProvider) {
    return new CardHolderNameViewModel_Factory(paymentStateManagerProvider, inputComponentStyleMapperProvider, inputComponentStateMapperProvider, styleProvider);
  }

  /**
   * Builds the view model straight from dependencies that are already resolved, so a caller can
   * skip the providers. It passes the arguments through unchanged and in the same order.
   */
  public static CardHolderNameViewModel newInstance(PaymentStateManager paymentStateManager,
      Mapper<InputComponentStyle, InputComponentViewStyle> inputComponentStyleMapper,
      Mapper<InputComponentStyle, InputComponentState> inputComponentStateMapper,
      CardHolderNameComponentStyle style) {
    return new CardHolderNameViewModel(paymentStateManager, inputComponentStyleMapper, inputComponentStateMapper, style);
  }
}
