/*
 * Shows a grid of menu cards built from a list handed in through setCardsList, which has to happen
 * before the view is created because the adapter is built from the list at that point. Arguments
 * pick the card layout and column setup ("listType"), the background ("BackgroundType") and
 * whether the close controls work ("HideCloseBtn"). Colours come from the Theme singleton's model.
 * A tap on a card goes to the host activity through its menu-card click listener. Either close
 * control removes the fragment with a slide animation, and each resume hides the soft keyboard.
 */
package com.lorveza.bot.Fragments;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lorveza.bot.Adapters.GridView_Adapter;
import com.lorveza.bot.Models.Cards_Data;
import com.lorveza.bot.MyListeners.Listeners;
import com.lorveza.bot.R;
import com.lorveza.bot.Theme.Theme;
import com.lorveza.bot.Theme.ThemeModel;

import java.util.ArrayList;

public class MenuCards_Fragment extends Fragment {
    /**
     * A measure spec with no size limit, so setGridViewSpaces can measure one card at its natural
     * width.
     */
    private  static final int UNBOUNDED = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    private ArrayList<Cards_Data> list;
    public  GridView gridView;
    public GridView_Adapter adapter;
    private MenuCards_Fragment fragment;
    private Listeners.SetOnMenuCardClickListener senOnMenuCardClickListener;
    private ImageView closeSpace ;
    private ImageView closeButton;
    private RelativeLayout main;
    /**
     * With 1 the grid uses lost_cards_row_layout and keeps its inflated column setup. With 2 it
     * switches to menu_card2_layout with computed columns and width.
     */
    private int type = 1;
    private int layout_2 = R.layout.lost_cards_row_layout;
    /**
     * This is applied to the grid only in type 2, where it also multiplies the per-card width in
     * setGridViewSpaces.
     */
    private int culomsNum = 3;
    private ThemeModel themeModel;
    /**
     * A value of -1 means the default drawable and 1 means black. Any other value leaves the
     * layout's own background, unless the theme supplies a colour.
     */
    private int background_type = -1;
    public MenuCards_Fragment() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host activity has to implement SetOnMenuCardClickListener, or this cast throws
        // ClassCastException.
        senOnMenuCardClickListener = (Listeners.SetOnMenuCardClickListener) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_menu_cards, container, false);
        gridView =  v.findViewById(R.id.cards_gridview);
        closeSpace =  v.findViewById(R.id.cards_close_fragment);
        closeButton =  v.findViewById(R.id.menuCards_close);
        main = v.findViewById(R.id.cards_main_layout);
        // If setCardsList was never called, the grid shows no cards and taps have nothing to
        // index.
        if (list==null)
            list=new ArrayList<>();

        themeModel = Theme.getInstance().getThemeModel();
        // Without arguments, type stays 1, the background stays -1, and the close controls keep
        // their inflated state.
        if (getArguments()!=null)
        {
            type = getArguments().getInt("listType",1);
            background_type =getArguments().getInt("BackgroundType",-1);

            boolean hideCloseButton = getArguments().getBoolean("HideCloseBtn",false);

            if(hideCloseButton){
                closeButton.setVisibility(View.GONE);
                // A disabled view does not fire its click listener, so tapping the empty space no
                // longer dismisses the fragment.
                closeSpace.setEnabled(false);
            }else {
                closeButton.setVisibility(View.VISIBLE);
                closeSpace.setEnabled(true);
            }
        }

        if (type==2)
        {
            layout_2=R.layout.menu_card2_layout;
            gridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
            gridView.setVerticalSpacing((int) pxFromDp(getContext(),15));
            // Up to three cards get one column each, and anything more gets four. For example, 2
            // cards give 2 columns and 5 cards give 4.
            culomsNum=list.size()>3 ? 4 : list.size();
            gridView.setNumColumns(culomsNum);
        }
        SetGridBackground(background_type);
        adapter = new GridView_Adapter(getContext(), layout_2,list);
        gridView.setAdapter(adapter);
        // This is the themed grid colour. For type 2 it is replaced with transparent in
        // setGridViewSpaces.
        gridView.setBackgroundColor(Color.parseColor(themeModel.getColors().getCardColors().getMenuCardBackground()));

        // This must follow setAdapter, because the width is derived from card 0 as the adapter
        // builds it.
        if (type==2)
            setGridViewSpaces();
         // Kept so the anonymous close listeners can name this fragment in remove().
         fragment = MenuCards_Fragment.this;
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
                if (senOnMenuCardClickListener != null && !list.get(i).getButtons_list().isEmpty()) {
                    // The first button's extra is the payload sent on tap. A card without buttons
                    // ignores the tap.
                    String payload = list.get(i).getButtons_list().get(0).getExtra();
                    senOnMenuCardClickListener.OnMenuCardClick(view,i,payload,list);
                }
            }
        });

        closeSpace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check skips the removal when the fragment is already detached from its
                // activity.
                if (getActivity() != null)
                    getActivity().getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_up,R.anim.slide_down).remove(fragment).commit();
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null)
                    getActivity().getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_up,R.anim.slide_down).remove(fragment).commit();

            }
        });
        return v;
    }
    /**
     * A null argument is ignored and the current list kept. A non-null list is stored by
     * reference, not copied.
     */
    public void setCardsList(ArrayList<Cards_Data> list)
    {
        if (list!=null)
            this.list=list;
    }
    /**
     * Uses the focused view's window token, or a fresh View when nothing has focus.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Scales by display density. For example, 15 dp at density 2.0 gives 30 px.
     */
    public static float pxFromDp(final Context context, final float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
    private void setGridViewSpaces() {
        View item =  adapter.getView(0,null,gridView);
        item.measure(UNBOUNDED, UNBOUNDED);
        // The grid is sized to hold exactly culomsNum cards plus 26 dp of spacing each. For
        // example, a 200 px card at density 2 with 4 columns gives (200 + 52) × 4 = 1008 px.
        float finalSize = (item.getMeasuredWidth() + (int) pxFromDp(getContext(), 26)) * culomsNum;
        // Transparent, so the main layout's background shows around the narrowed, centred grid.
        gridView.setBackgroundColor(Color.parseColor("#00000000"));
        RelativeLayout.LayoutParams layoutparams = new RelativeLayout.LayoutParams((int) finalSize, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutparams.leftMargin = 0;
        layoutparams.rightMargin = 0;
        layoutparams.topMargin = (int) pxFromDp(getContext(), 50);
        layoutparams.bottomMargin = 0;
        layoutparams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        gridView.setLayoutParams(layoutparams);
        gridView.invalidate();
    }
    private void SetGridBackground(int background_type) {

        // A non-empty theme menu colour takes precedence, and the early return skips
        // background_type.
        if(!themeModel.getColors().getCardColors().getMenuBackgroundColor().isEmpty()){
            main.setBackgroundColor(Color.parseColor(themeModel.getColors().getCardColors().getMenuBackgroundColor()));
            return;
        }

        if (background_type == -1)
            main.setBackgroundResource(R.drawable.default_background);
        else if (background_type == 1) {
            main.setBackgroundResource(android.R.color.black);
        }
    }
    /**
     * Hides the keyboard every time the fragment returns to the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null)
            hideKeyboard(getActivity());
    }
}
