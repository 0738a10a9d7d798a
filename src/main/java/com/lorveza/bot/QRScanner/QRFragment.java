/*
 * Hosts a code scanner view in a fragment and hands each decoded code's text and timestamp to the
 * host activity through QrCodeScannerResults. onCreateView builds the scanner over the inflated
 * view and registers this fragment as its decode callback. onResume schedules a call into the
 * scanner 400 ms later on a Handler, and onPause cancels that pending call before its own scanner
 * teardown. Decoded results arrive in onDecoded and are delivered on the UI thread.
 */
package com.lorveza.bot.QRScanner;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.budiyev.android.codescanner.CodeScannerView;
import com.google.zxing.Result;
import com.lorveza.bot.R;

import s2.CodeScanner;
import s2.DecodeCallback;
import s2.m;

public class QRFragment extends Fragment implements DecodeCallback, View.OnClickListener {

    private CodeScanner mCodeScanner;
    private QrCodeScannerResults qrCodeScannerResults;
    private Result mResult ;
    private Handler mHandler;

    public QRFragment() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_qr, container, false);
        // The host activity must implement QrCodeScannerResults, or this cast throws
        // ClassCastException; a null activity stays null, and onDecoded then skips delivery.
        qrCodeScannerResults = (QrCodeScannerResults) getActivity();
        CodeScannerView scannerView = view.findViewById(R.id.qrView);
        mCodeScanner = new CodeScanner(getContext(), scannerView);
        scannerView.setOnClickListener(this);
        // Register this fragment as the decode callback, also on an already running decoder
        synchronized (mCodeScanner.a) {
            mCodeScanner.q = this;
            if (mCodeScanner.t) {
                m decoderHolder = mCodeScanner.r;
                if (decoderHolder != null) {
                    decoderHolder.b.e = this;
                }
            }
        }

        return view;
    }

    @Override
    public void onClick(View v) {
        if (!mCodeScanner.z) {
            mCodeScanner.g();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The no-argument Handler is bound to the calling thread's Looper, here the main thread,
        // and a new one is made on every resume.
        mHandler = new Handler();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mCodeScanner.g();
            }
        }, 400);

    }

    @Override
    public void onPause() {
        // mHandler is still null if onResume never ran; removeCallbacksAndMessages(null) drops
        // every pending post, so the delayed call cannot reach the scanner after this pause.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        // Stop a running preview, then release the scanner's resources
        if (mCodeScanner.t) {
            if (mCodeScanner.z && mCodeScanner.t && mCodeScanner.z) {
                mCodeScanner.e.removeCallback(mCodeScanner.f);
                mCodeScanner.i(false);
            }
            mCodeScanner.b();
        }
        super.onPause();
    }

    @Override
    public void onDecoded(@NonNull Result result) {
        mResult = result ;
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        // runOnUiThread runs the delivery at once when already on the UI thread and otherwise
        // posts it there.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (qrCodeScannerResults != null) {
                    qrCodeScannerResults.onSucess(mResult.getText(), mResult.getTimestamp());
                }
            }
        });
    }

    /**
     * Implemented by the host activity; it receives the decoded text and the Result's timestamp.
     */
    public interface QrCodeScannerResults {
        void onSucess(String result, long time);
    }
}
