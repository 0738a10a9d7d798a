/*
 * Handles several kinds of callback in one class, with the kind passed in choosing which role it
 * plays: HUD error handling and token retry for the address and topup screens, forwarding of
 * reactive results to a wrapped observer, one-time storage of a disposable, dialog dismissal, and
 * a fixed string form. The target and context fields hold different types for different kinds, and
 * each method casts them to the type it expects. A handler must therefore only be called through
 * the methods that match how it was built, or the cast fails.
 */
package com.like.likecard.likecard.activities;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lorveza.bot.Activities.Splashs.SplashHelpers;
import com.like.likecard.R;
import com.like.likecard.common.activities.LCActivity;
import com.like.likecard.common.activities.LikeActivity;
import com.like.likecard.common.utilities.AppUtils2;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.likecard.Utilities.AppUtilities;
import com.like.likecard.likecard.models.UserItem;

import app.cart.CallbackWrapper;
import callbacks.ActionCallback;
import callbacks.FailureCallback;
import listeners.TokenRefreshCallback;
import logging.ErrorLogger;
import observers.ResultObserver;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class TopupRequestHandler
  implements ActionCallback, FailureCallback, ResultObserver, com.android.volley.Response.ErrorListener
{
  /**
   * Picks the branch in dismissAndRetry, toString and onErrorResponse; in the two error paths kind
   * 0 means the address screen and every other value the topup screen.
   */
  public final int kind;
  public Object target;
  public Object context;
  
  public TopupRequestHandler(int paramInt)
  {
    kind = paramInt;
    // Kind 7 starts with two empty lists; every other kind leaves both fields null here.
    switch (paramInt)
    {
    case 7:
      target = new ArrayList<>();
      context = new ArrayList<>();
      return;
    default:
      return;
    }
  }
  
  public TopupRequestHandler(Object paramTarget, Object paramContext, int paramInt)
  {
    kind = paramInt;
    target = paramTarget;
    context = paramContext;
  }
  
  public TopupRequestHandler(int paramInt, KProgressHUD paramProgressHud, LCActivity paramLCActivity)
  {
    kind = paramInt;
    context = paramLCActivity;
    target = paramProgressHud;
  }
  
  /**
   * Fixes kind to 8, with a counter starting at zero in target and the wrapper in context.
   */
  public TopupRequestHandler(CallbackWrapper paramCallbackWrapper)
  {
    kind = 8;
    target = new AtomicInteger();
    context = paramCallbackWrapper;
  }
  
  @Override
  public void dismissAndRetry()
  {
    switch (kind)
    {
    case 0:
      // Kind 0: a failure of the HUD call is only logged, so the token refresh below still runs.
      try
      {
        ((KProgressHUD)target).a();
      }
      catch (Exception e)
      {
        Log.d(TopupRequestHandler.class.getSimpleName(), "Unexpected error", e);
      }
      // This handler and 16 go to the retry callback, which the refresh receives along with the
      // address screen.
      AppUtilities.refreshToken((UpsertAddressActivity)context, new AddressRetryCallback(this, 16));
      return;
    default:
      // Any other kind needs a KProgressHUD in target and a TopupActivity in context.
      LikeCardUtilities.dismissProgress((KProgressHUD)target);
      AppUtilities.refreshToken((TopupActivity)context, new TokenRefreshCallback(this, 16));
      return;
    }
  }
  
  /**
   * The three ResultObserver callbacks pass straight through to target, which must hold a
   * ResultObserver.
   */
  @Override
  public void onComplete()
  {
    ((ResultObserver)target).onComplete();
  }
  
  @Override
  public void onError(Throwable paramThrowable)
  {
    ((ResultObserver)target).onError(paramThrowable);
  }
  
  @Override
  public void onFailure(String... paramVarArgs) {}
  
  @Override
  public void onSubscribe(Disposable paramDisposable)
  {
    // setOnce stores the disposable only if the AtomicReference in context is still empty; a later
    // one is disposed and reported rather than replacing the first.
    DisposableHelper.setOnce((AtomicReference)context, paramDisposable);
  }
  
  @Override
  public void onSuccess(String... paramVarArgs)
  {
    // Needs a Dialog in target; any exception from dismiss is logged through context, which must
    // be a LikeActivity.
    try
    {
      ((Dialog)target).dismiss();
      return;
    }
    catch (Exception e)
    {
      ErrorLogger.logError((LikeActivity)context, "Unexpected error", e);
      return;
    }
  }
  
  @Override
  public String toString()
  {
    switch (kind)
    {
    case 4:
      // Kind 4 keeps its label in target, which must then be a String.
      return (String)target;
    default:
      return super.toString();
    }
  }
  
  @Override
  public void onErrorResponse(VolleyError paramVolleyError)
  {
    switch (kind)
    {
    case 0:
    {
      UpsertAddressActivity activity = (UpsertAddressActivity)context;
      try
      {
        ((KProgressHUD)target).a();
      }
      catch (Exception e)
      {
        Log.d(TopupRequestHandler.class.getSimpleName(), "Unexpected error", e);
      }
      NetworkResponse networkResponse = paramVolleyError.networkResponse;
      // Only a 422 reply takes the session path; a missing networkResponse falls through to the
      // error dialog.
      if ((networkResponse != null) && (networkResponse.statusCode == 422))
      {
        if (AppUtils2.isNetworkConnected(activity))
        {
          UserItem user = LikeCardUtilities.getCurrentUser();
          // A stored user without a token wipes preferences, marks logged out, resets requestCount
          // and restarts the app.
          if ((user != null) && (user.token == null))
          {
            LikeCardUtilities.clearAllPreferences();
            LikeCardUtilities.loggedIn = Boolean.FALSE;
            AppUtilities.requestCount = 0;
            AppUtils2.restartApp(activity);
          }
          ArrayList countriesCities = UpsertAddressActivity.countriesCities;
          // Runs whenever the device is connected, whether or not the session was reset above.
          activity.saveAddress("");
        }
        else
        {
          SplashHelpers.showToastFromActivity(activity, R.string.no_connection, activity, 1);
        }
      }
      else
      {
        // Shows the error string followed by the VolleyError's text on a new line.
        LikeCardUtilities.showMessageDialog(activity, 2, activity.getString(R.string.error) + "\n" + paramVolleyError, null);
      }
      return;
    }
    default:
    {
      // Topup screen: closes the HUD, then shows the same kind of error dialog.
      LikeCardUtilities.dismissProgress((KProgressHUD)target);
      TopupActivity topupContext = (TopupActivity)context;
      LikeCardUtilities.showMessageDialog(topupContext, 2, topupContext.getString(R.string.error) + "\n" + paramVolleyError, null);
      return;
    }
    }
  }
  
  @Override
  public void onSuccess(Object paramObject)
  {
    ((ResultObserver)target).onSuccess(paramObject);
  }
}
