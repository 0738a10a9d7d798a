/*
 * Shows a pre-chat form whose fields are fetched from the server for the configured recipient. It
 * validates the typed values and, when all pass, hands them to ProfileData and opens
 * ChatBotMainActivity. onCreate runs setup in a fixed order: views are bound, localized strings
 * and layout direction chosen, theme colours applied, and the adapter built before the request
 * that fills it. Validation reads the adapter's field list and its parallel value list by index. A
 * failed or unreadable reply shows an error panel whose button closes the screen.
 */
package com.lorveza.bot.Activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lorveza.bot.Adapters.PreChatFormAdapter;
import com.lorveza.bot.Models.PreChatFormModel;
import com.lorveza.bot.Models.ProfileData;
import com.lorveza.bot.MyListeners.Listeners;
import com.lorveza.bot.Others.Options;
import com.lorveza.bot.R;
import com.lorveza.bot.Retrofit.RetrofitCall;
import com.lorveza.bot.Theme.Theme;
import com.lorveza.bot.Theme.ThemeModel;

import java.util.HashMap;
import java.util.List;

public class PrechatActivity extends AppCompatActivity {
    private RecyclerView recyclerView;
    private PreChatFormAdapter adapter;
    private String mainMessage="Your Personal Data";
    private String startButtonMessage="CHAT NOW";
    private String optionalMessage="optional";
    private ImageView logo;
    private TextView title;
    private TextView startButtonText;
    private CardView startButtonCard;
    private Options.languages language= Options.languages.arabic;
    private TextView errorButtonText;
    private TextView errorMessage;
    private LinearLayout errorLayout;
    private   CardView errorButtonCard;
    /**
     * isValid fills this with parameter name to typed value for each field it accepts. It is
     * reused across attempts, so it is cleared first.
     */
    private HashMap<String,Object> dataMap=new HashMap<>();
    private ConstraintLayout loadingLayout;
    private ProgressBar loadingView;
    private ConstraintLayout parentLayout;



    /**
     * Message codes shared by arabicMessages and englishMessages; each value matches a case in
     * both switches.
     */
    private int EMPTY_FIELD_MESSAGE=0;
    private int INVALID_EMAIL_MESSAGE=1;
    private int INVALID_PHONE_MESSAGE=2;
    private int SOMETHING_WRONG_MESSAGE=3;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prechat);
        // initUI must run first because prepareMessages writes to the error button text and parent
        // layout that it binds.
        initUI();
        prepareMessages();
        // prepareTheme follows prepareMessages so the title and button show the localized strings
        // rather than the field defaults.
        prepareTheme();
        // The adapter must exist before the request is sent, since the success callback submits
        // into it. It also receives optionalMessage, which prepareMessages has already set.
        setUpAdapter();
        setUpApiCallBack();
        setUpButton();

    }


    private void prepareTheme( ) {
        ThemeModel.PreChatForm preChatForm= Theme.getInstance().getThemeModel().getColors().preChatForm;
        title.setText(mainMessage);
        startButtonText.setText(startButtonMessage);
        // The logo loads through Glide only when the theme supplies one.
        if(preChatForm.getLogo()!=null)
            Glide.with(this).load(preChatForm.getLogo()).into(logo);

        // Each colour is applied only if present and non-empty. A value that Color.parseColor
        // cannot read throws IllegalArgumentException.
        if(preChatForm.getMainTitleColor()!=null&&!preChatForm.getMainTitleColor().isEmpty())
            title.setTextColor(Color.parseColor(preChatForm.getMainTitleColor()));
        if(preChatForm.getStartButtonBackgroundColor()!=null&&!preChatForm.getStartButtonBackgroundColor().isEmpty()){
            startButtonCard.setCardBackgroundColor(Color.parseColor(preChatForm.getStartButtonBackgroundColor()));
            errorButtonCard.setCardBackgroundColor(Color.parseColor(preChatForm.getStartButtonBackgroundColor()));
            }
        if(preChatForm.getStartButtonTextColor()!=null&&!preChatForm.getStartButtonTextColor().isEmpty()){
            startButtonText.setTextColor(Color.parseColor(preChatForm.getStartButtonTextColor()));
            errorButtonText.setTextColor(Color.parseColor(preChatForm.getStartButtonTextColor()));}

    }

    /**
     * Returns the Arabic counterpart of englishMessages for the same code; an unknown code yields
     * an empty string.
     */
    private String arabicMessages(int type){

        switch (type){
            case 0 :
                return "الرجاء تعبئة جميع الحقول المطلوبة";
            case 1 :
                return "الرجاء ادخال بريد الكتروني صحيح";
            case 2 :
                return  "الرجاء ادخال رقم هاتف صحيح";
            case 3:
                return "حصل خطأ ما, الرجاء المحاولة مرة اُخرى";
            default: return "";
        }
    }
    private String englishMessages(int type){

        switch (type){
            case 0 :
                return "Please fill all required fields";
            case 1 :
                return "Please enter a valid email";
            case 2 :
                return  "Please enter a valid phone number";
            case 3:
                return "Something went wrong, Please try again";
            default: return "";
        }
    }
    /**
     * Maps the form's type string to an InputType constant that isValid uses only as a switch key.
     * Unknown types fall back to plain text, and type must not be null because equals is called on
     * it.
     */
    private int getInputType(String type){
        if(type.equals("text"))
            return  InputType.TYPE_CLASS_TEXT;
        else if(type.equals("email"))
            return  InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
        else if(type.equals("phone"))
            return  InputType.TYPE_CLASS_PHONE;
        else if(type.equals("number"))
            return  InputType.TYPE_CLASS_NUMBER;
        else
            return   InputType.TYPE_CLASS_TEXT;
    }
    private String getMessageByType(int type){
        String message="";
        if(language== Options.languages.arabic) message= arabicMessages(type); else  message= englishMessages(type);
        return message;
    }
    /**
     * Returns the input EditText of the row at position. It returns null when there is no layout
     * manager or the row is not currently laid out, for example when scrolled off screen.
     */
    private EditText getView( int position ){


        View view;
        if( recyclerView.getLayoutManager() != null )
           view =  recyclerView.getLayoutManager().findViewByPosition( position );

        else
            return null;

        if( view == null )
            return null;
        EditText checkBox = view.findViewById( R.ViewIds.inputEditText );

        return checkBox;
    }
    private void initUI(){

        logo =findViewById( R.ViewIds.preChatFormImage);
        title =findViewById( R.ViewIds.preChatFormTitle);
        startButtonCard =findViewById( R.ViewIds.startChatButton);
        startButtonText=findViewById( R.ViewIds.startChatButtonText);
        loadingLayout=findViewById(R.ViewIds.preChatLoadingLayout);
        loadingView=findViewById(R.ViewIds.loadingView);
        parentLayout =findViewById( R.ViewIds.preChatParentLayout);
        errorLayout =findViewById(R.ViewIds.errorButtonLayout);
        errorButtonCard =findViewById( R.ViewIds.errorButtonCard);
        errorButtonText=findViewById( R.ViewIds.errorButtonText);
        errorMessage=findViewById( R.ViewIds.RequestFailTextView);
    }

    /**
     * Walks every form field once and returns false if any required field fails, rebuilding
     * dataMap along the way.
     */
    private boolean isValid(){
        boolean isFormValid=true;
        dataMap.clear();
        for (int i=0;i<adapter.getList().size();i++){
            PreChatFormModel.Data data=adapter.getList().get(i);
            // Typed values live in a list parallel to the field list, so both must have the same
            // length and order.
            String fillValue=adapter.getDataList().get(i);
            EditText editText=getView(i);
            if(!data.getIsOptional()){
                String message="";
                boolean isValid;
                // An empty required field fails with the empty-field message. Text and number
                // fields pass once non-empty, because no case below matches their input type.
                if(!fillValue.isEmpty()){
                    isValid=true;
                    int inputType=getInputType(data.getType());
                    switch (inputType){
                        case InputType.TYPE_CLASS_PHONE:
                            // Phone numbers are only checked for length: "1234" has four
                            // characters and fails, while "12345" passes.
                            if(fillValue.length()>4)
                                isValid=true;
                            else {
                                isValid=false;
                                message=getMessageByType(INVALID_PHONE_MESSAGE);

                            }
                            break;
                        case InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS:
                            // Email is checked with Android's built-in address pattern, so a value
                            // without @, such as "abc", fails.
                            if(Patterns.EMAIL_ADDRESS.matcher(fillValue).matches())
                                isValid=true;
                            else {
                                isValid=false;
                                message=getMessageByType(INVALID_EMAIL_MESSAGE);

                            }
                            break;

                    }
                }else {
                    isValid=false;
                    message=getMessageByType(EMPTY_FIELD_MESSAGE);
                }
                if(!isValid){
                    isFormValid=false;
                    // Rows not on screen have no EditText, so their error is not shown, though the
                    // form still counts as invalid.
                    if(editText!=null)
                        editText.setError(message);
            }else
                    dataMap.put(data.getParameterName(),fillValue);

        }else if(!fillValue.isEmpty())
                dataMap.put(data.getParameterName(),fillValue);
        }


        return isFormValid;
    }
    private  void prepareMessages(){
        language=new Options(this).getConversationLanguage();
        if(language== Options.languages.arabic) {
            mainMessage="البيانات الشخصية";
        startButtonMessage="ابدأ الدردشة";
        optionalMessage="اختياري";
            errorButtonText.setText("حسناً");
            parentLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }else {
             mainMessage="Your Personal Data";
            startButtonMessage="CHAT NOW";
            optionalMessage="optional";
            errorButtonText.setText("OK");
            parentLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
    }
    private void setUpAdapter() {
        recyclerView =findViewById(R.ViewIds.preChatFormRecyclerView);
        adapter=new PreChatFormAdapter();
        adapter.setOptionalMessage(optionalMessage);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager( this) );
    }
    private void setUpApiCallBack() {
        RetrofitCall retrofitCall=new RetrofitCall();
        retrofitCall.getPreChatForm(new Options(this).getRecipientId(), new Listeners.PreCharFormListener() {
            @Override
            public void onFormFailed(String message) {
                loadingView.setVisibility(View.GONE);
                loadingLayout.setVisibility(View.GONE);
                errorMessage.setText(message);
                errorLayout.setVisibility(View.VISIBLE);

            }

            @Override
            public void onFormReceived(List<PreChatFormModel> data) {
                try {

                    // Only the first form in the reply is used. An empty list throws
                    // IndexOutOfBoundsException, which the catch turns into the error panel.
                    adapter.submit((data.get(0).getData()));
                }catch (Exception e){
                    e.printStackTrace();
                    errorMessage.setText(e.getMessage().toString());
                    errorLayout.setVisibility(View.VISIBLE);
                }
                // The loading layout is hidden whether or not the form was submitted.
                loadingLayout.setVisibility(View.GONE);
            }
        });
    }
    private void setUpButton() {
        CardView startChatButton =findViewById( R.ViewIds.startChatButton);
        startChatButton.setOnClickListener(v -> {
            if(isValid()){

            // Only a valid form reaches here; its name-to-value map is handed to the ProfileData
            // singleton before the chat screen opens.
            ProfileData.getInstance().setParamsList(dataMap);
            Intent intent = new Intent(PrechatActivity.this, ChatBotMainActivity.class);
            startActivity(intent);
            // finish removes the form from the back stack, so pressing Back from the chat does not
            // return to it.
            finish();
            }

        });
        errorButtonCard.setOnClickListener(v ->{
          finish();
        });
    }


}
