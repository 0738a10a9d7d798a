/*
 * Builds a language-picker overlay at runtime. It adds a dimmed header row, then one tappable row
 * for each language in the theme's settings model, with thin separator lines between them. Tapping
 * a language saves it through Options, starts the main chat activity and finishes the host
 * activity. Tapping the cancel card or the background hides the background at once and removes the
 * fragment with slide animations. The background fades back in each time the fragment resumes.
 */
package com.lorveza.bot.Fragments;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.lorveza.bot.Activities.ChatBotMainActivity;
import com.lorveza.bot.Others.Options;
import com.lorveza.bot.R;
import com.lorveza.bot.Theme.Theme;
import com.lorveza.bot.Util.LorvezaTools;

public class LanguagesFragment extends Fragment {
    private LinearLayout cardsContainer;
    /**
     * Holds this instance so the anonymous Runnable in closeFragment can pass it to remove(); it
     * is assigned in onCreateView, so closeFragment relies on that having run.
     */
    private LanguagesFragment fragment;
    private ImageView background;
    private CardView cancel;

    /**
     * Returns null when the fragment has no context, so callers must check the result. A null
     * language marks the non-clickable header: its text is semi-transparent white at 12 instead of
     * blue at 16, and its click listener does nothing.
     */
    private View addLanguage(String title, final Options.languages language){
        if (getContext() != null) {
            //setup layout params and default values
            boolean isTablet = LorvezaTools.isTablet(getContext());
            TextView textView = new TextView(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.CENTER;
            // Phones get 5 dp above and below each row; tablets get 10 dp.
            lp.topMargin=LorvezaTools.dpToPx(5);
            lp.bottomMargin=LorvezaTools.dpToPx(5);
            if(isTablet){
                lp.topMargin=LorvezaTools.dpToPx(10);
                lp.bottomMargin=LorvezaTools.dpToPx(10);
            }
            textView.setLayoutParams(lp);
            textView.setGravity(Gravity.CENTER);
            textView.setText(title);
            textView.setTextColor(Color.parseColor("#206DC2"));
            textView.setPadding(0,LorvezaTools.dpToPx(12),0,LorvezaTools.dpToPx(12));
            textView.setTextSize(16);
            if (language==null){
                textView.setTextColor(Color.parseColor("#80ffffff"));
                textView.setTextSize(12);
            }
            // On tablets, size 21 and the wider padding override both the row and the header
            // values, so there the header is no smaller than the rows.
            if(isTablet) {
                textView.setPadding(0, LorvezaTools.dpToPx(17), 0, LorvezaTools.dpToPx(17));
                textView.setTextSize(21);
            }

            //setup interaction
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getActivity() != null && language!=null) {
                        cardsContainer.setClickable(false);
                        Options options = new Options(getActivity());
                        // The choice is persisted before the chat screen starts, so the chat
                        // screen can read the new language.
                        options.setConversationLanguage(language);

                        //Open main chat screen
                        Intent intent = new Intent(getActivity(), ChatBotMainActivity.class);
                        getActivity().startActivity(intent);
                        // Finishing the host removes it from the back stack, so Back from the chat
                        // screen does not return to this picker.
                        getActivity().finish();
                    }
                }
            });

            return textView;
        }
        return null;
    }
    private View addLine(){
        if (getContext() != null) {
            ImageView line = new ImageView(getContext());
            LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, LorvezaTools.dpToPx(1) / 2);
            line.setLayoutParams(layoutParams1);
            line.setBackgroundColor(Color.parseColor("#40ffffff"));
            return line;
        }
        return null;
    }
    private void closeFragment(){
        if(getActivity()!=null) {
            // The fragment is removed only in the end action, which runs after the zero-length
            // fade has set the background's alpha to 0.
            background.animate().alpha(0).setDuration(0).withEndAction(new Runnable() {
                @Override
                public void run() {
                    getActivity().getSupportFragmentManager().beginTransaction().
                            setCustomAnimations(R.anim.slide_up, R.anim.slide_down).
                            remove(fragment).commit();
                }
            }).start();
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_languages, container, false);
        cardsContainer = view.findViewById(R.ViewIds.languageFragmentContainer);
        background = view.findViewById(R.ViewIds.languagesFragmentBackground);
        cancel = view.findViewById(R.ViewIds.languageFragmentCancel);
        fragment = this;

        //Add view for language and language chooser
        cardsContainer.addView(addLanguage("Change language",null));
        cardsContainer.addView(addLine());
        // The list is read from the settings model again on every pass. A separator follows every
        // row except the last, so three languages give three rows and two lines.
        for (int i = 0; i < Theme.getInstance().getSettingsModel().getAddedLanguages().size(); i++) {
            View rowView =
                    addLanguage(Theme.getInstance().getSettingsModel().getAddedLanguages()
                                    .get(i).getLanguageTitle(),
                            Theme.getInstance().getSettingsModel().getAddedLanguages().get(i)
                                    .getLanguageType());
            if (rowView!=null) cardsContainer.addView(rowView);
            if (i!=(Theme.getInstance().getSettingsModel().getAddedLanguages().size()-1)) {
                rowView = addLine();
                if (rowView!=null) cardsContainer.addView(rowView);
            }
        }

        //setup interaction
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeFragment();
            }
        });
        background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeFragment();
            }
        });

        return view;
    }
    @Override
    public void onResume(){
        // Each resume fades the background in over 200 ms after a 300 ms delay, undoing the alpha
        // of 0 that closeFragment sets.
        background.animate().alpha(1).setDuration(200).setStartDelay(300).start();
        super.onResume();
    }
}
