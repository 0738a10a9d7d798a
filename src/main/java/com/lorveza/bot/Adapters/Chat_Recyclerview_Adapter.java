/*
 * Shows a chat conversation in a RecyclerView, one row per Text_Chat_Data item in chat_list, where
 * each item's layout string picks a row layout whose resource id also serves as the view type. The
 * add and remove methods append to or trim the end of chat_list and report the change;
 * onCreateViewHolder then builds the holder for a layout id and onBindViewHolder fills it and
 * wires taps for links, copying, image dialogs, audio, video, cards, choices, menus and
 * attachments. setRecyclerView must be called before any method that scrolls or invalidates
 * decorations. Playback state is shared through the video and savedVideoHolder fields and the
 * isPlaying flag, which stopVideoIfExists and the attach and detach hooks use to pause or reset
 * players as rows enter and leave the window.
 */
package com.lorveza.bot.Adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.Layout;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lorveza.bot.Activities.ChatBotMainActivity;
import com.lorveza.bot.Models.Choices_Data;
import com.lorveza.bot.Models.Text_Chat_Data;
import com.lorveza.bot.MyListeners.Listeners;
import com.lorveza.bot.Others.Lorveza;
import com.lorveza.bot.Others.Options;
import com.lorveza.bot.R;
import com.lorveza.bot.Theme.Theme;
import com.lorveza.bot.Util.ChatEnums;
import com.lorveza.bot.Util.LorvezaTools;
import com.lorveza.bot.ViewHolders.AttachmentViewHolder;
import com.lorveza.bot.ViewHolders.Audio_ViewHolder_Bot;
import com.lorveza.bot.ViewHolders.Audio_ViewHolder_User;
import com.lorveza.bot.ViewHolders.Bar_Chart_ViewHolder_Bot;
import com.lorveza.bot.ViewHolders.Card_ViewHolder_User;
import com.lorveza.bot.ViewHolders.Cards_ViewHolder_Bot;
import com.lorveza.bot.ViewHolders.Choices_ViewHolder;
import com.lorveza.bot.ViewHolders.GeneraListViewHolder;
import com.lorveza.bot.ViewHolders.HelpListViewHolder;
import com.lorveza.bot.ViewHolders.Images_ViewHolder_Bot;
import com.lorveza.bot.ViewHolders.Images_ViewHolder_User;
import com.lorveza.bot.ViewHolders.Line_Chart_ViewHolder_Bot;
import com.lorveza.bot.ViewHolders.Map_ViewHolder_User;
import com.lorveza.bot.ViewHolders.Pie_chart_ViewHolder_Bot;
import com.lorveza.bot.ViewHolders.TestVideoHolder;
import com.lorveza.bot.ViewHolders.Text_ViewHolder_Bot;
import com.lorveza.bot.ViewHolders.Text_ViewHolder_User;
import com.lorveza.bot.ViewHolders.Typing_ViewHolder_Bot;
import com.lorveza.bot.ViewHolders.VMenuMainViewHolder;
import com.lorveza.bot.ViewHolders.VideoViewViewHolder;
import com.lorveza.bot.ViewHolders.Video_ViewHolder_Bot;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;

/**
 * View types are layout resource ids, so one integer both selects the layout to inflate in
 * onCreateViewHolder and selects the bind branch in onBindViewHolder; adding a row kind means
 * adding a matching case to getItemViewType, onCreateViewHolder and onBindViewHolder.
 */
public class Chat_Recyclerview_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private LayoutInflater inflater;
    /**
     * Backing list for every row and the source of getItemCount; it is public, so outside code
     * that changes it has to send the matching notify call itself.
     */
    public ArrayList<Text_Chat_Data> chat_list;
    private Context context;
    /**
     * VideoView of the most recently bound bot video row; each such bind overwrites it, and
     * stopVideoIfExists pauses it before it looks at any file-video holder.
     */
    private VideoView video;
    public String choice_name;
    private Listeners.onCardsClickCallback cardClickListener;
    private Listeners.onChoiceClickListener choiceClickListener;
    /**
     * Adapter-wide flag set true by any tap on a bot audio play button, including a tap that
     * pauses, and set false when a bot clip completes; user audio rows never touch it.
     */
    public boolean isPlaying = false;
    /**
     * Shared by both long-click handlers; each copy fetches the service again and replaces clip
     * with a new object.
     */
    private ClipboardManager clipboard;
    /**
     * Cast from the activity passed to the constructor; only its firstMsgScroll flag is used, in
     * scrollToPosition.
     */
    ChatBotMainActivity chatBotMainActivity;

    /**
     * Points to the nested adapter of the last bound cards row; each cards bind replaces it.
     */
    private Cards_Recyclerview_Adapter cardsAdapter;
    /**
     * Points to the nested adapter of the last bound choices row; each choices bind replaces it.
     */
    private Choices_Recyclerview_Adapter choicesAdapter;
    private ClipData clip;


    /**
     * Read when a video play button is tapped, not at bind time, so setting it later still reaches
     * rows already on screen.
     */
    private Listeners.VideoListener videoStatusChangeListener;

    /**
     * Set through setRecyclerView; every method here that scrolls or invalidates decorations
     * dereferences it, so it must be set before those are called.
     */
    private RecyclerView recyclerView;
    /**
     * One fade-in instance, alpha 0 to 1 over 300 ms, shared by all image and map rows and
     * attached only to the row bound at the last position.
     */
    private Animation alphaAnimation;
    private final boolean shouldUseDiffUtil  = false;
    /**
     * Read once from the theme in the constructor, so a theme change made later does not reach an
     * adapter that already exists.
     */
    private boolean showTimeWithBubbles = false;

    /**
     * Adds a bot image and notifies its insert, so chat_list stays the list the activity handed in
     * (its chat history). Scrolling to the end is optional, so callers can add items without
     * moving the view.
     */
    public void addBotImage(String photo, boolean isScrollToEnd){
        chat_list.add(new Text_Chat_Data("BOT_IMAGES",photo));
        notifyItemInserted(getLastPosition());
        if (isScrollToEnd){
            // Scroll and invalidation run only when isScrollToEnd is true, so with false the
            // recyclerView field is never touched by this call.
            recyclerView.scrollToPosition(getLastPosition());
            recyclerView.invalidateItemDecorations();
        }
    }
    /**
     * Same as the two-argument form with isScrollToEnd false: the insert is reported at the new
     * last index and the view does not move.
     */
    public void addBotImage(String photo){
        chat_list.add(new Text_Chat_Data("BOT_IMAGES",photo));
        notifyItemInserted(getLastPosition());

    }

    /**
     * Appends a USER_TEXT row and always moves to it; invalidateItemDecorations makes the list
     * query its decorations' offsets again before the jump to the new last index.
     */
    public void addUserText(String text){
        chat_list.add(new Text_Chat_Data("USER_TEXT",text));
        notifyItemInserted(getLastPosition());
        recyclerView.invalidateItemDecorations();
        recyclerView.scrollToPosition(getLastPosition());

    }

    /**
     * Adds the caller's own item rather than building one from a string, so every field it already
     * carries reaches the row, which is still bound through the USER_TEXT branch only if its
     * layout says so.
     */
    public void addUserText(Text_Chat_Data item){
        chat_list.add(item);
        notifyItemInserted(getLastPosition());
        recyclerView.invalidateItemDecorations();
        recyclerView.scrollToPosition(getLastPosition());

    }

    /**
     * voice and id are stored in the item, while the bot text branch of onBindViewHolder binds
     * only its text; scroll and invalidation happen only when isScrollToEnd is true.
     */
    public void addBotText(String text,String voice,String id, boolean isScrollToEnd){
        chat_list.add(new Text_Chat_Data("BOT_TEXT",text,voice,id));
        notifyItemInserted(getLastPosition());
        if (isScrollToEnd){
            recyclerView.scrollToPosition(getLastPosition());
            recyclerView.invalidateItemDecorations();
        }
    }

    /**
     * Appends without any notify or scroll, so the new row shows up only once a later notify call
     * covers its index.
     */
    public void addBotText(String text,String voice,String id){
        chat_list.add(new Text_Chat_Data("BOT_TEXT",text,voice,id));
    }
    /**
     * activity must be a ChatBotMainActivity or the cast throws ClassCastException; chat_list
     * always starts empty here, and the inflater built from context serves every
     * onCreateViewHolder call.
     */
    public Chat_Recyclerview_Adapter(Context context, Activity activity) {
        chatBotMainActivity = ((ChatBotMainActivity) activity) ;
        this.context = context;
        inflater = LayoutInflater.from(context);
        chat_list = new ArrayList<>();
        showTimeWithBubbles = Theme.getInstance().getThemeModel().getColors().isAddTimeToBubbles();
        alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setDuration(300);

    }

    /**
     * Index of the last row, or 0 when the list is empty, for example 3 rows give 2. The add
     * methods call it right after appending, so there it equals the index of the row just added.
     */
    private int getLastPosition(){
        if (chat_list != null && chat_list.size() > 0 ) {
            return chat_list.size() - 1;
        }else {
            return 0;
        }
    }

    /**
     * Builds a diff between the current chat_list and newList with MyDiffCallback, sends the
     * resulting insert, remove, move and change events to this adapter, and then makes newList the
     * backing list.
     */
    private void updateData(ArrayList<Text_Chat_Data> newList){
        DiffUtil.Callback diffCallback = new MyDiffCallback(this.chat_list, newList);
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);
        diffResult.dispatchUpdatesTo(this);
        chat_list = newList;
    }

    /**
     * fileName becomes the row text shown in the attachment row and link is the URL opened when
     * that row is tapped.
     */
    public void addAttachment(String fileName, String link){
        chat_list.add(new Text_Chat_Data("ATTACHMENT",fileName,link));
        notifyItemInserted(getLastPosition());
        recyclerView.invalidateItemDecorations();
        recyclerView.scrollToPosition(getLastPosition());
    }

    /**
     * Appends a CHOICES row without notify or scroll; removeChoices takes it out again only while
     * it is still the last row.
     */
    public void addChoice(ArrayList<Choices_Data> list){
        chat_list.add(new Text_Chat_Data("CHOICES",list));

    }

    /**
     * The typing row carries empty text and the view is moved to it before the insert event is
     * sent; removeTyping drops it only while it is still the last row.
     */
    public void addTyping(){
        chat_list.add(new Text_Chat_Data("Typing",""));
        recyclerView.scrollToPosition(getLastPosition());
        recyclerView.invalidateItemDecorations();
        notifyItemInserted(getLastPosition());
    }



    @Override
    public int getItemCount() {
        return chat_list.size();
    }

    @Override
    public int getItemViewType(int position) {
        Text_Chat_Data text_chat_data = chat_list.get(position);
        if(text_chat_data.getLayout().equals("USER_TEXT")){
            return R.layout.text_layout_row_user;
        }else if(text_chat_data.getLayout().equals("BOT_TEXT")){
            return  R.layout.text_layout_row_bot;
        }else if(text_chat_data.getLayout().equals("CHOICES")){
            return  R.layout.choices_layout;
        }else if(text_chat_data.getLayout().equals("USER_IMAGES")){
            return R.layout.images_layout_row_user;
        }else if(text_chat_data.getLayout().equals("BOT_IMAGES")){
            return R.layout.images_layout_row_bot;
        }else if(text_chat_data.getLayout().equals("USER_RECORD")){
            return  R.layout.audio_layout_row;
        }else if(text_chat_data.getLayout().equals("BOT_VIDEO")){
            return R.layout.video_layout_row;
        }else if(text_chat_data.getLayout().equals("BOT_CARDS")){
            return R.layout.cards_layout;
        }else if(text_chat_data.getLayout().equals("USER_MAP")){
            return  R.layout.map_layout_user;
        }else if(text_chat_data.getLayout().equals("BOT_AUDIO")){
            return R.layout.audio_layout_bot;
        }else if(text_chat_data.getLayout().equals("Typing")){
            return  R.layout.bot_typing_row;
        }else if(text_chat_data.getLayout().equals("BOT_PIE_CHART")){
            return R.layout.pie_chart_row;
        }else if(text_chat_data.getLayout().equals("BOT_LINE_CHART")){
            return  R.layout.liear_chart_row;
        }else if(text_chat_data.getLayout().equals("BOT_BAR_CHART")){
            return R.layout.bar_chart_row;
        }else if(text_chat_data.getLayout().endsWith("BOT_VIDEO_TEST")){
            return R.layout.item_video_view;
        }else if(text_chat_data.getLayout().endsWith("GENERAL_RECYCLER")){
            return R.layout.general_recycler_row;
        }else if(text_chat_data.getLayout().endsWith("HELP_LAYOUT")){
            return R.layout.help_list_layout;
        }else if(text_chat_data.getLayout().endsWith("ATTACHMENT")){
            return R.layout.attachment_layout;
        }else if(text_chat_data.getLayout().equals("BOT_VMENU")){
            return R.layout.item_v_menu_main;
        }


        return R.layout.chat_card_layout ;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Text_ViewHolder_User user ;
        Text_ViewHolder_Bot bot ;
        Choices_ViewHolder choice;
        Images_ViewHolder_User user_images;
        Images_ViewHolder_Bot bot_images;
        Audio_ViewHolder_User user_audio;
        Video_ViewHolder_Bot bot_video;
        Cards_ViewHolder_Bot bot_cards;
        Audio_ViewHolder_Bot bot_audio;
        HelpListViewHolder help_list_layout;
        GeneraListViewHolder general_recycler;
        AttachmentViewHolder attachment_layout;


        if (holder.getItemViewType() == R.layout.text_layout_row_user) {
            user = (Text_ViewHolder_User) holder;

            if (showTimeWithBubbles) {
                // The time label is shown only when showTimeWithBubbles is set; handleTimeView
                // receives the position together with the whole list.
                user.handleTimeView(holder.getAdapterPosition(),chat_list);
            } else {
                user.timeComponentVisibility(View.GONE);
            }

            final Text_ViewHolder_User userTextViewHolder = user;

            user.refreshColors(false);
            String user_text = chat_list.get(userTextViewHolder.getAdapterPosition()).getText();
            user.chat_text.setText(user_text);

            // Copies the item's raw text, not the displayed form, under the clipboard label Copy;
            // returning false leaves the long click unconsumed, so other long-click handling can
            // still run.
            user.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {

                    clipboard = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
                    clip = ClipData.newPlainText("Copy", chat_list.get(userTextViewHolder.getAdapterPosition()).getText());

                    clipboard.setPrimaryClip(clip);

                    return false;
                }
            });



        }
        else if (holder.getItemViewType() == R.layout.text_layout_row_bot) {

            bot = (Text_ViewHolder_Bot) holder;
            final Text_ViewHolder_Bot textViewHolderBot = bot;
            final String[] bot_text = {""};
            if (showTimeWithBubbles) {
                textViewHolderBot.handleTimeView(holder.getAdapterPosition(),chat_list);
            } else {
                textViewHolderBot.timeComponentVisibility(View.GONE);
            }
            // Colors and the time label are set before the empty-text check below, so they apply
            // even to rows that return early.
            textViewHolderBot.refreshColors(false);


            // Null or empty text returns here, after colors and time are set but before the text
            // and both listeners are set.
            if (chat_list.get(textViewHolderBot.getAdapterPosition()).getText() != null && !chat_list.get(textViewHolderBot.getAdapterPosition()).getText().isEmpty()){
                bot_text[0] = chat_list.get(textViewHolderBot.getAdapterPosition()).getText();
            } else {
                return;
            }

            // Removes each of eight listed characters from the text, then turns each newline into
            // <br>, because Html.fromHtml treats raw newlines as whitespace and would otherwise
            // join the lines.
            bot_text[0] = bot_text[0].replace("\u064e", "");
            bot_text[0] = bot_text[0].replace("\u064b", "");
            bot_text[0] = bot_text[0].replace("\u064f", "");
            bot_text[0] = bot_text[0].replace("\u064c", "");
            bot_text[0] = bot_text[0].replace("\u0650", "");
            bot_text[0] = bot_text[0].replace("\u064d", "");
            bot_text[0] = bot_text[0].replace("\u0652", "");
            bot_text[0] = bot_text[0].replace("\u0651", "");
            bot_text[0] = bot_text[0].replace("\n", "<br>");
            // the matcher's found group is used when the bubble is clicked
            Matcher matcher = Patterns.WEB_URL.matcher(bot_text[0]);
            // find() runs once at bind time on the processed text, so the group read later by the
            // click listener is this first web URL match.
            final boolean urlFound = matcher.find();
            if(urlFound){
                if(matcher.group().contains("www")||matcher.group().contains("http")){

                }
            }

            // Justify text if this option is turned on in theme
            if (Theme.getInstance().getThemeModel().isEnableJustifyBotText()){
                // Justification mode available on API 26+
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // setJustificationMode exists only on API 26 and later, so older devices keep
                    // the default alignment even when the theme asks for justification.
                    textViewHolderBot.chat_text.setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
                }
            }

            // FROM_HTML_MODE_COMPACT parses the text as HTML, so tags in bot text are rendered as
            // styling rather than shown as characters.
            textViewHolderBot.chat_text.setText(Html.fromHtml(bot_text[0], Html.FROM_HTML_MODE_COMPACT));

            // Copies the stored text, which still has the removed characters and raw newlines, not
            // the rendered HTML.
            textViewHolderBot.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {

                    clipboard = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
                    clip = ClipData.newPlainText("Copy", chat_list.
                            get(textViewHolderBot.getAdapterPosition()).getText());

                    clipboard.setPrimaryClip(clip);
                    return false;
                }
            });
            // A tap opens a link only when both hold: the current raw text contains a domain name,
            // and a web URL was found at bind time; otherwise nothing happens.
            textViewHolderBot.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean containLink = false;

                    if (Patterns.DOMAIN_NAME.matcher(chat_list.get(textViewHolderBot.getAdapterPosition()).getText()).find()) {
                        containLink = true;
                    }
                    if (containLink && urlFound) {

                        String linkClicked = matcher.group();
                        boolean openLink = true;
                        // A registered Lorveza callback can veto the link by returning false.
                        // Without a callback the link always opens. The context must be a
                        // ChatBotMainActivity for this cast to succeed.
                        if (Lorveza.getInstance().getLorvezaCallback() != null){
                            openLink = Lorveza.getInstance().getLorvezaCallback().onLinkClicked(((ChatBotMainActivity) context), linkClicked);
                        }
                        if (openLink) {
                            // openWebUrl receives the bind-time match parsed as a Uri.
                            LorvezaTools.openWebUrl(context, Uri.parse(linkClicked));
                        }

                    }

                }
            });


        }
        else if (holder.getItemViewType() == R.layout.choices_layout) {
            choice = (Choices_ViewHolder) holder;


          // A new nested adapter is built on every bind, given a horizontal layout and the item's
          // choices, and shown with notifyDataSetChanged.
          choicesAdapter  = new Choices_Recyclerview_Adapter();

            choice.recyclerView.setAdapter(choicesAdapter);
            // choiceClickListener is handed over only if already set, so a listener set after a
            // row is bound reaches that row only when it is bound again.
            if (choiceClickListener != null){
            choicesAdapter.setOnChoiceClickListener(choiceClickListener);
            }

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
            choice.recyclerView.setLayoutManager(linearLayoutManager);
            choicesAdapter.setList(chat_list.get(holder.getAdapterPosition()).getChoices());
            choicesAdapter.notifyDataSetChanged();


        }

        else if (holder.getItemViewType() == R.layout.images_layout_row_user) {
            user_images = (Images_ViewHolder_User) holder;
            final Images_ViewHolder_User userImagesHolder = user_images;
            // getBitmap() feeds both the Glide thumbnail here and the full-size ImageView in the
            // dialog below.
            Glide.with(context).load(chat_list.get(userImagesHolder.getAdapterPosition()).getBitmap()).into(user_images.image);

            // The dialog is built on every bind, not on tap, and captured by the click listener;
            // FEATURE_NO_TITLE is requested before the dialog is ever shown.
            final AlertDialog dialog = new AlertDialog.Builder(context).create();
            LayoutInflater inflater1 = LayoutInflater.from(context);
            View dialogLayout = inflater1.inflate(R.layout.dialog_image_show, null);
            dialog.setView(dialogLayout);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            ImageView dialog_image = (ImageView) dialogLayout.findViewById(R.id.dialog_image);


            dialog_image.setImageBitmap(chat_list.get(userImagesHolder.getAdapterPosition()).getBitmap());

            user_images.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    dialog.show();
                }
            });







            // Only the row at the last index fades in, for example index 4 of 5 rows; earlier rows
            // rebound while scrolling appear without animation.
            if (userImagesHolder.getAdapterPosition() == chat_list.size() - 1){
                userImagesHolder.itemView.setAnimation(alphaAnimation);
                alphaAnimation.start();
            }
        }
        else if (holder.getItemViewType() == R.layout.images_layout_row_bot) {
            bot_images = (Images_ViewHolder_Bot) holder;
            final Images_ViewHolder_Bot botImagesHolder = bot_images;



            // For bot images the item text holds the image source that Glide loads, once for the
            // row and again for the dialog.
            Glide.with(context).load(chat_list.get(botImagesHolder.getAdapterPosition()).getText()).into(bot_images.image);

            final AlertDialog dialog = new AlertDialog.Builder(context).create();
            LayoutInflater inflater = LayoutInflater.from(context);
            View dialogLayout = inflater.inflate(R.layout.dialog_image_show, null);
            dialog.setView(dialogLayout);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            ImageView dialog_image = (ImageView) dialogLayout.findViewById(R.id.dialog_image);
            Glide.with(context).load(chat_list.get(botImagesHolder.getAdapterPosition()).getText()).into(dialog_image);

            bot_images.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    dialog.show();





                }
            });

            if (botImagesHolder.getAdapterPosition() == chat_list.size() - 1){
                botImagesHolder.itemView.setAnimation(alphaAnimation);
                alphaAnimation.start();
            }
        }
        else if (holder.getItemViewType() == R.layout.audio_layout_row) {
            user_audio = (Audio_ViewHolder_User) holder;
            final Audio_ViewHolder_User audio_viewHolder_user = user_audio;

            // The item text holds the audio source given to the player.
            String audioUrl = this.chat_list.get(audio_viewHolder_user.getAdapterPosition()).getText();

            try {
                // A reused holder may still own a player from an earlier bind; releasing it frees
                // that player before a new one replaces it.
                if (audio_viewHolder_user.mediaPlayer != null) {
                    audio_viewHolder_user.mediaPlayer.release();
                }
                audio_viewHolder_user.mediaPlayer = new MediaPlayer();
                audio_viewHolder_user.mediaPlayer.setDataSource(audioUrl);
                // prepare() blocks until the source is ready; an IOException clears the play
                // listener and returns, leaving the row with no playback.
                audio_viewHolder_user.mediaPlayer.prepare();
                audio_viewHolder_user.mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

                    @Override
                    public void onPrepared(MediaPlayer mediaPlayer) {

                        // Formats the duration in ms as mm:ss, for example 125000 ms gives 2
                        // minutes and 125 - 120 = 5 seconds, shown as 02:05.
                        String time = String.format("%02d:%02d",
                                TimeUnit.MILLISECONDS.toMinutes((long) mediaPlayer.getDuration()),

                                (TimeUnit.MILLISECONDS.toSeconds((long) mediaPlayer.getDuration()) -
                                        TimeUnit.MINUTES.toSeconds(
                                                TimeUnit.MILLISECONDS.toMinutes((long) mediaPlayer.getDuration()))));
                        audio_viewHolder_user.duration.setText(time);

                        audio_viewHolder_user.seekBar.setProgress(audio_viewHolder_user.mediaPlayer.getCurrentPosition());

                    }

                });



            } catch (IOException e) {
                audio_viewHolder_user.play.setOnClickListener(null);
                return;
            }

            final String frontUrl = this.chat_list.get(audio_viewHolder_user.getAdapterPosition()).getText();

            // An empty source stops here before the play and completion listeners are set.
            if (frontUrl.equals(""))return;

            audio_viewHolder_user.play.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The holder's IsPlaying flag toggles between start and pause. Before
                    // starting, the seek bar max is set to the duration so progress is measured in
                    // ms, and pending seek-bar updates are removed before one is posted 100 ms
                    // later, so only one update chain runs.
                    if(!audio_viewHolder_user.IsPlaying)
                    {
                        audio_viewHolder_user.play.setImageResource(R.drawable.lorveza_pause_icon);

                        audio_viewHolder_user.seekBar.setMax(audio_viewHolder_user.mediaPlayer.getDuration());
                        audio_viewHolder_user.mediaPlayer.start();
                        audio_viewHolder_user.handler.removeCallbacks(audio_viewHolder_user.moveSeekBarThread);
                        audio_viewHolder_user.handler.postDelayed(audio_viewHolder_user.moveSeekBarThread, 100);

                        audio_viewHolder_user.IsPlaying = true;

                    }
                    else
                    {
                        audio_viewHolder_user.play.setImageResource(R.drawable.lorveza_play_icon);
                        audio_viewHolder_user.mediaPlayer.pause();

                        audio_viewHolder_user.IsPlaying = false;

                    }

                }

            });


            // reset() puts the player back in its idle state, which needs setDataSource and
            // prepare again before another start; the branch below does that so the next tap can
            // replay the clip, and after reset isPlaying() is false, so the branch runs on each
            // completion.
            audio_viewHolder_user.mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {

                    audio_viewHolder_user.mediaPlayer.stop();
                    audio_viewHolder_user.mediaPlayer.reset();
                    audio_viewHolder_user.play.setImageResource(R.drawable.lorveza_play_icon);
                    audio_viewHolder_user.IsPlaying = false;

                    //to make the sound to repeat when replayed
                    if(mediaPlayer.isPlaying() == false)
                    {
                        try {
                            // The seek bar returns to 0 before the source is reloaded; a failed
                            // reload is ignored and leaves the player idle.
                            audio_viewHolder_user.seekBar.setProgress(0);

                            audio_viewHolder_user.mediaPlayer.setDataSource(frontUrl);
                            audio_viewHolder_user.mediaPlayer.prepare();
                        } catch (IOException e) {
                        }

                    }


                }
            });



        }
        else if (holder.getItemViewType() == R.layout.video_layout_row) {
            bot_video = (Video_ViewHolder_Bot) holder;
            final Video_ViewHolder_Bot video_viewholder = bot_video;

            // The item text is parsed into the Uri later given to startVideo, and the bound
            // VideoView is kept in the video field for stopVideoIfExists.
            Uri video_Uri = Uri.parse(chat_list.get(video_viewholder.getAdapterPosition()).getText());
            video = bot_video.video;


            final Uri uri = video_Uri;

            bot_video.play.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The play path runs when the video is not playing or is still buffering: the
                    // auto-hide runnable is posted after autoDisapearDelay, the listener hears
                    // onStarted, then a paused video resumes in place and returns while any other
                    // status starts from the Uri.
                    if(!video_viewholder.video.isPlaying() || video_viewholder.statusInfo == Video_ViewHolder_Bot.videoStatus.buffering){
                        video_viewholder.handler.postDelayed(video_viewholder.runnable, video_viewholder.autoDisapearDelay);
                        video_viewholder.play.setImageResource(R.drawable.lorveza_pause_icon);

                        if (videoStatusChangeListener != null){
                            videoStatusChangeListener.onStarted();
                        }

                        if (video_viewholder.statusInfo == Video_ViewHolder_Bot.videoStatus.paused){
                            video_viewholder.video.start();
                            video_viewholder.statusInfo = Video_ViewHolder_Bot.videoStatus.playing;
                            return;
                        }


                        video_viewholder.startVideo(uri);

                    }
                    else if(video_viewholder.statusInfo != Video_ViewHolder_Bot.videoStatus.buffering){

                        video_viewholder.handler.removeCallbacks(video_viewholder.runnable);
                        video_viewholder.play.setImageResource(R.drawable.lorveza_play_icon);

                        if (video_viewholder.video.canPause()){
                            video_viewholder.video.pause();
                            video_viewholder.statusInfo = Video_ViewHolder_Bot.videoStatus.paused;
                            video_viewholder.scaleUp();
                            if (videoStatusChangeListener != null){
                                videoStatusChangeListener.onPauseed();
                            }
                        }



                    }

                }
            });


        }
        else if (holder.getItemViewType() == R.layout.cards_layout) {
            bot_cards = (Cards_ViewHolder_Bot) holder;
            final Cards_ViewHolder_Bot cards_viewHolder_bot = bot_cards;
            // Rows with an empty card list skip all nested setup.
            if (chat_list.get(cards_viewHolder_bot.getAdapterPosition()).getCards().size() > 0){


                // A fresh nested adapter is built each bind, the item's cards are appended to its
                // list and notifyDataSetChanged makes it draw them; cardsAdapter ends up pointing
                // at the adapter of the last bound cards row.
                bot_cards.adapter = new Cards_Recyclerview_Adapter(context);

                cardsAdapter = bot_cards.adapter;
                cards_viewHolder_bot.rv.setAdapter(cards_viewHolder_bot.adapter);

                if (cardClickListener != null){
                    cardsAdapter.setOnCardsClickListener(cardClickListener);
                }

                // Shifts any child views already present by 100 px horizontally; this runs before
                // the layout manager is set.
                cards_viewHolder_bot.rv.offsetChildrenHorizontal(100);

                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
                cards_viewHolder_bot.rv.setLayoutManager(linearLayoutManager);
                cards_viewHolder_bot.adapter.list.addAll(chat_list.get(cards_viewHolder_bot.getAdapterPosition()).getCards());
                cards_viewHolder_bot.adapter.notifyDataSetChanged();
            }


        }
        else if (holder.getItemViewType() == R.layout.map_layout_user) {
            Map_ViewHolder_User map_user = (Map_ViewHolder_User) holder;
            final Map_ViewHolder_User map_viewHolder_user = map_user;

            // Bitmap, address text and distance all come from the same item.
            map_user.map_img.setImageBitmap(chat_list.get(map_viewHolder_user.getAdapterPosition()).getBitmap());
            map_user.address.setText(chat_list.get(map_viewHolder_user.getAdapterPosition()).getText());
            map_user.distance.setText(chat_list.get(map_viewHolder_user.getAdapterPosition()).getDistance());


            map_user.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The link is read at tap time and opened with ACTION_VIEW, leaving the choice
                    // of app to the system; startActivity throws ActivityNotFoundException when
                    // nothing can handle it.
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(chat_list.get(map_viewHolder_user.getAdapterPosition()).getLink()));
                    context.startActivity(intent);
                }
            });



            // Same last-row-only fade-in rule as the image rows.
            if (map_viewHolder_user.getAdapterPosition() == chat_list.size() - 1){
                map_viewHolder_user.itemView.setAnimation(alphaAnimation);
                alphaAnimation.start();
            }
        }
        else if (holder.getItemViewType() == R.layout.audio_layout_bot) {
            bot_audio = (Audio_ViewHolder_Bot) holder;
            final Audio_ViewHolder_Bot audio_viewHolder_bot = bot_audio;
            // Same flow as the user audio branch, but with green icons, a catch on any Exception
            // instead of only IOException, and updates to the adapter-wide isPlaying flag.
            String audioUrl = chat_list.get(audio_viewHolder_bot.getAdapterPosition()).getText();

            try {
                if (audio_viewHolder_bot.mediaPlayer != null) {
                    audio_viewHolder_bot.mediaPlayer.release();
                }
                audio_viewHolder_bot.mediaPlayer = new MediaPlayer();
                audio_viewHolder_bot.mediaPlayer.setDataSource(audioUrl);
                audio_viewHolder_bot.mediaPlayer.prepare();
                audio_viewHolder_bot.mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

                    @SuppressLint("DefaultLocale")
                    @Override
                    public void onPrepared(MediaPlayer mediaPlayer) {
                        // Same mm:ss arithmetic as the user audio row; DefaultLocale is suppressed
                        // because format uses the device's default locale.
                        String time = String.format("%02d:%02d",
                                TimeUnit.MILLISECONDS.toMinutes((long) mediaPlayer.getDuration()),
                                (TimeUnit.MILLISECONDS.toSeconds((long) mediaPlayer.getDuration()) -
                                        TimeUnit.MINUTES.toSeconds(
                                                TimeUnit.MILLISECONDS.toMinutes((long) mediaPlayer.getDuration()))));
                        audio_viewHolder_bot.duration.setText(time);
                        audio_viewHolder_bot.seekBar.setProgress(audio_viewHolder_bot.mediaPlayer.getCurrentPosition());

                    }

                });



            } catch (Exception e) {
                audio_viewHolder_bot.play.setOnClickListener(null);
                return;
            }


            final String frontUrl = this.chat_list.get(audio_viewHolder_bot.getAdapterPosition()).getText();

            if (frontUrl.equals(""))return;

            audio_viewHolder_bot.play.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(!audio_viewHolder_bot.IsPlaying)
                    {
                        audio_viewHolder_bot.play.setImageResource(R.drawable.pause_icon_green);
                        audio_viewHolder_bot.seekBar.setMax(audio_viewHolder_bot.mediaPlayer.getDuration());
                        audio_viewHolder_bot.mediaPlayer.start();
                        audio_viewHolder_bot.handler.removeCallbacks(audio_viewHolder_bot.moveSeekBarThread);
                        audio_viewHolder_bot.handler.postDelayed(audio_viewHolder_bot.moveSeekBarThread, 100);

                        audio_viewHolder_bot.IsPlaying = true;

                    }
                    else
                    {
                        audio_viewHolder_bot.play.setImageResource(R.drawable.play_icon_green);
                        audio_viewHolder_bot.mediaPlayer.pause();

                        audio_viewHolder_bot.IsPlaying = false;

                    }


                    // Set on every tap, whether the tap started or paused the clip.
                    isPlaying = true;

                }


            });
            audio_viewHolder_bot.mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    {
                        audio_viewHolder_bot.mediaPlayer.stop();
                        audio_viewHolder_bot.mediaPlayer.reset();
                        audio_viewHolder_bot.play.setImageResource(R.drawable.play_icon_green);
                        audio_viewHolder_bot.IsPlaying = false;


                    }
                    if(!mediaPlayer.isPlaying())
                    {
                        try {
                            audio_viewHolder_bot.seekBar.setProgress(0);

                            // Cleared on completion, before the source is set again for a replay.
                            isPlaying = false;

                            audio_viewHolder_bot.mediaPlayer.setDataSource(frontUrl);
                            audio_viewHolder_bot.mediaPlayer.prepare();
                        } catch (Exception e) {


                        }

                    }

                }


        });


        }else if (holder.getItemViewType() == R.layout.test_video_row){

            // Loads the item's URL into the holder, then the play button toggles playback for this
            // holder.
            final TestVideoHolder vHolder = (TestVideoHolder) holder;
            String url = chat_list.get(vHolder.getAdapterPosition()).getText();
            vHolder.addVideo(url);
            vHolder.playButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // savedVideoHolder is the last file-video holder tapped; tapping a different
                    // holder first pauses the previous one if it is still playing.
                    if (savedVideoHolder != null && savedVideoHolder != vHolder && savedVideoHolder.status ==
                            TestVideoHolder.videoStatus.playing){
                        savedVideoHolder.pauseVideo();

                    }

                    savedVideoHolder = vHolder;
                    // The holder's status picks the action: playing pauses, paused plays or
                    // prepares if not yet prepared, stopped and recycled prepare again. recycled
                    // has no break and falls into default, which only breaks. Every case except
                    // paused reports onPauseed.
                    switch (vHolder.status){
                        case playing:
                            if (videoStatusChangeListener != null){
                                videoStatusChangeListener.onPauseed();
                            }
                            vHolder.pauseVideo();
                            break;
                        case paused:
                            if (videoStatusChangeListener != null){
                                videoStatusChangeListener.onStarted();
                            }
                            if (!vHolder.isPrepared){
                                vHolder.prepareTheVideo();
                            }else{
                                vHolder.playVideo();
                            }

                            break;
                        case stopped:
                            if (videoStatusChangeListener != null){
                                videoStatusChangeListener.onPauseed();
                            }
                            vHolder.prepareTheVideo();
                            break;
                        case recycled:
                            if (videoStatusChangeListener != null){
                                videoStatusChangeListener.onPauseed();
                            }
                            vHolder.prepareTheVideo();


                        default:
                            break;

                    }
                }
            });

        }
        else if(holder.getItemViewType() == R.layout.item_video_view){
            VideoViewViewHolder vHolder = (VideoViewViewHolder) holder;
            // setVideoPath takes the item text; nothing here starts playback.
            vHolder.videoView.setVideoPath(chat_list.get(vHolder.getAdapterPosition()).getText());
        }

        else if (holder.getItemViewType() == R.layout.pie_chart_row) {
            // chart rows have nothing to bind here
        }
        else if (holder.getItemViewType() == R.layout.liear_chart_row) {
        }
        else if (holder.getItemViewType() == R.layout.bar_chart_row) {

        } else if (holder.getItemViewType() == R.layout.bot_typing_row) {
            Typing_ViewHolder_Bot vh = (Typing_ViewHolder_Bot) holder;
            vh.refreshBackground(false);

        } else if (holder.getItemViewType() == R.layout.help_list_layout) {
            help_list_layout = (HelpListViewHolder) holder;
            final HelpListViewHolder helpListViewHolder = help_list_layout;

            // The item text becomes the title and getList() feeds a new HelpListAdapter laid out
            // vertically.
            helpListViewHolder.bodyTitle.setText(chat_list.get(helpListViewHolder.getAdapterPosition()).getText());

            HelpListAdapter helpListAdapter = new HelpListAdapter();
            helpListAdapter.setList(chat_list.get(helpListViewHolder.getAdapterPosition()).getList());
            helpListViewHolder.list.setLayoutManager(new LinearLayoutManager(context));
            helpListViewHolder.list.setAdapter(helpListAdapter);


        }
        else if (holder.getItemViewType() == R.layout.general_recycler_row) {
            general_recycler = (GeneraListViewHolder) holder;


            // Color.parseColor throws IllegalArgumentException when the theme's menu background
            // string is not a color it can parse.
            String bgColor = Theme.getInstance().getThemeModel().getColors().getCardColors().getMenuBackgroundColor();
            general_recycler.recyclerView.setBackgroundColor(Color.parseColor(bgColor));


            // The item's cards are shown in a 3-column grid; a new adapter is built on each bind.
            GridRecyclerAdapter adapter = new GridRecyclerAdapter(context);
            adapter.setCardsList(chat_list.get(holder.getAdapterPosition()).getCards());
            int spanCount = 3; // 3 columns
            general_recycler.setAdapter(adapter, new GridLayoutManager(context,  spanCount));

            adapter.notifyDataSetChanged();

        }


        else if (holder.getItemViewType() == R.layout.attachment_layout) {
            attachment_layout =  (AttachmentViewHolder) holder;
            final AttachmentViewHolder  viewHolder = attachment_layout;
            viewHolder.fileName.setText(chat_list.get(viewHolder.getAdapterPosition()).getText());
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The theme flag is read on each tap, so a change takes effect without
                    // rebinding; while it is off, taps do nothing.
                    if(Theme.getInstance().getThemeModel().isEnableAttachmentClick()) {

                        String attachmentUrl = chat_list.get(viewHolder.getAdapterPosition()).getLink();
                        LorvezaTools.openWebUrl(context , Uri.parse(attachmentUrl));
                    }
                }
            });

        } else if (holder.getItemViewType() == R.layout.item_v_menu_main) {
            VMenuMainViewHolder viewHolder = (VMenuMainViewHolder) holder;
            // The item's cards are handed to the holder's prepareAdapter.
            viewHolder.prepareAdapter(chat_list.get(viewHolder.getAdapterPosition()).getCards());

        }
        else


            {
            // Default branch for every layout string getItemViewType did not match: the item text
            // is the title and the title gravity comes from the theme.
            Card_ViewHolder_User card_viewHolder_user = (Card_ViewHolder_User)holder;


            card_viewHolder_user.title.setText(chat_list.get(position).getText());

            card_viewHolder_user.title.setGravity(Theme.getInstance().getThemeModel().getColors().getCardColors().getMenuCardTitleGravity());

                // Conversation language sets the row direction, RTL for arabic and LTR for any
                // other value, set on each bind so a reused row does not keep the old direction.
                Options.languages language = new Options(holder.itemView.getContext()).getConversationLanguage();
                if (language == Options.languages.arabic){
                    card_viewHolder_user.itemView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                }else{
                    card_viewHolder_user.itemView.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);

                }
            // An image is shown only when the link is neither the literal string null nor empty; a
            // Java null link throws at the first equals.
            if (!chat_list.get(position).getLink().equals("null") && !chat_list.get(card_viewHolder_user.getAdapterPosition()).getLink().equals("") && !chat_list.get(card_viewHolder_user.getAdapterPosition()).getLink().isEmpty()) {
                Glide.with(context).load(chat_list.get(position).getLink()).into(card_viewHolder_user.imageView);

                card_viewHolder_user.imageView.setVisibility(View.VISIBLE);

                // With an image, the title spans the width below the image view; padding is
                // 10/7/10/0 dp on tablets, and 7/7/7/0 dp with text size 14 elsewhere.
                RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                textParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                textParams.addRule(RelativeLayout.BELOW, R.id.chat_cards_layout_image);
                card_viewHolder_user.title.setLayoutParams(textParams);

                if (LorvezaTools.isTablet(context)) {
                    card_viewHolder_user.title.setPadding(LorvezaTools.dpToPx(10), LorvezaTools.dpToPx(7), LorvezaTools.dpToPx(10), LorvezaTools.dpToPx(0));
                } else {
                    //if we have image
                    card_viewHolder_user.title.setPadding(LorvezaTools.dpToPx(7), LorvezaTools.dpToPx(7), LorvezaTools.dpToPx(7), LorvezaTools.dpToPx(0));
                    card_viewHolder_user.title.setTextSize(14);
                }
            } else
                {
                //if we have noImage
                card_viewHolder_user.imageView.setVisibility(View.GONE);

                // Without an image, the title fills the card, centred, in the regular font.
                RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                textParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                card_viewHolder_user.title.setLayoutParams(textParams);
                card_viewHolder_user.title.setFontStyle(ChatEnums.FontStyle.REGULAR);

                if (!LorvezaTools.isTablet(context)) {

                    card_viewHolder_user.title.setTextSize(15);
                }

                // A one-character title, such as a single letter, is bold at size 25, overriding
                // the size set just above.
                if (chat_list.get(position).getText().length() == 1) {
                    //if the title is 1 character only
                    card_viewHolder_user.title.setFontStyle(ChatEnums.FontStyle.BOLD);
                    card_viewHolder_user.title.setTextSize(25);
                } else {
                    card_viewHolder_user.title.setFontStyle(ChatEnums.FontStyle.REGULAR);
                }


                // A theme min height of 0 makes the content copy the container's own minimum
                // height.
                if (Theme.getInstance().getThemeModel().getColors().getCardColors().getMenuCardMinHeight() == 0){
                    card_viewHolder_user.contentParent.setMinimumHeight(card_viewHolder_user.container.getMinimumHeight());
                }

            }


        }


    }



    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(viewType == R.layout.text_layout_row_user){
            View itemView = inflater.inflate(viewType,parent,false);
            return new Text_ViewHolder_User(itemView);
        }else if(viewType == R.layout.text_layout_row_bot){
            View itemView = inflater.inflate(viewType,parent,false);
            return new Text_ViewHolder_Bot(itemView);
        }
        else if(viewType == R.layout.choices_layout){
            View itemView = inflater.inflate(viewType,parent,false);
            return new Choices_ViewHolder(itemView);
        }
        else if(viewType == R.layout.images_layout_row_bot){
            View itemView = inflater.inflate(viewType,parent,false);
            return new Images_ViewHolder_Bot(itemView);
        }
        else if(viewType == R.layout.images_layout_row_user){
            View itemView = inflater.inflate(viewType,parent,false);
            return new Images_ViewHolder_User(itemView);
        }
        else if(viewType == R.layout.audio_layout_row){
            View itemView = inflater.inflate(viewType,parent,false);
            return new Audio_ViewHolder_User(itemView);
        }
        else if(viewType == R.layout.video_layout_row){
            View itemView = inflater.inflate(viewType,parent,false);
            return new Video_ViewHolder_Bot(itemView);
        }
        else if(viewType == R.layout.cards_layout){
            View itemView = inflater.inflate(viewType,parent,false);
            return new Cards_ViewHolder_Bot(itemView);
        }
        else if(viewType == R.layout.map_layout_user){
            View itemView = inflater.inflate(viewType,parent,false);
            return new Map_ViewHolder_User(itemView);
        }else if (viewType == R.layout.audio_layout_bot){
            View itemView = inflater.inflate(viewType,parent,false);
            return   new Audio_ViewHolder_Bot(itemView);
        } else if (viewType == R.layout.bot_typing_row){
            View itemView = inflater.inflate(viewType,parent,false);
            return   new Typing_ViewHolder_Bot(itemView);
        }else if (viewType == R.layout.pie_chart_row){
            View itemView = inflater.inflate(viewType,parent,false);
            return   new Pie_chart_ViewHolder_Bot(itemView);
        }else if (viewType == R.layout.liear_chart_row){
            View itemView = inflater.inflate(viewType,parent,false);
            return   new Line_Chart_ViewHolder_Bot(itemView);
        }else if (viewType == R.layout.bar_chart_row){
            View itemView = inflater.inflate(viewType,parent,false);
            return   new Bar_Chart_ViewHolder_Bot(itemView);
        }else if (viewType == R.layout.test_video_row){
            View itemView = inflater.inflate(viewType,parent,false);
            return new TestVideoHolder(itemView);
        } else if (viewType == R.layout.item_video_view){
            View itemView = inflater.inflate(viewType,parent,false);
            return new VideoViewViewHolder(itemView);
        } else if (viewType == R.layout.general_recycler_row){
            View itemView = inflater.inflate(viewType,parent,false);
            return new GeneraListViewHolder(itemView);

        } else if (viewType == R.layout.help_list_layout){
            View itemView = inflater.inflate(viewType,parent,false);
            return new HelpListViewHolder(itemView);

        }
        else if (viewType == R.layout.attachment_layout){
            View itemView = inflater.inflate(viewType,parent,false);
            return new AttachmentViewHolder(itemView);

        } else if (viewType == R.layout.item_v_menu_main){
            View itemView = inflater.inflate(viewType,parent,false);
            return new VMenuMainViewHolder(itemView);

        }

        else
               {
            View view =  inflater.inflate(R.layout.chat_card_layout,parent,false);
            return new Card_ViewHolder_User(view);
        }

    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
            // A bot video marked recyceled on detach runs onRecycling when it comes back into the
            // window; a file video whose player is still playing on reattach is paused.
            if (holder.getItemViewType() == R.layout.video_layout_row){
                // Bot Video
                Video_ViewHolder_Bot vHolder = (Video_ViewHolder_Bot) holder;
                if (vHolder.statusInfo == Video_ViewHolder_Bot.videoStatus.recyceled){
                    vHolder.onRecycling();
                }

            } else if (holder.getItemViewType() == R.layout.test_video_row){
                // File Video
                TestVideoHolder vHolder = (TestVideoHolder) holder;
                if (vHolder.mp != null && vHolder.mp.isPlaying()){
                    vHolder.pauseVideo();
                }
            }
        super.onViewAttachedToWindow(holder);

    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        // Marks a bot video recyceled so the next attach triggers onRecycling. A file video still
        // loading gets its loading, percentage, stop and play views reset and the play icon
        // restored; every file video is then marked recycled and paused, so a later tap takes the
        // recycled case in bind and prepares again.
        if (holder.getItemViewType() == R.layout.video_layout_row){
            // Bot Video
            ((Video_ViewHolder_Bot) holder).statusInfo = Video_ViewHolder_Bot.videoStatus.recyceled;

        } else if (holder.getItemViewType() == R.layout.test_video_row){
            // File Video
            TestVideoHolder vHolder = (TestVideoHolder) holder;
            if (vHolder.status == TestVideoHolder.videoStatus.loading ){
                vHolder.loadingViewContrall(-1);
                vHolder.persentageViewContrall(-1);
                vHolder.stopViewContrall(-1);
                vHolder.playButton.setImageResource(R.drawable.lorveza_play_icon);
                vHolder.playViewContrall(1);
            }
            vHolder.status = TestVideoHolder.videoStatus.recycled;
            vHolder.pauseVideo();
        }
        super.onViewDetachedFromWindow(holder);

    }

    /**
     * Removes the last row only if its layout is CHOICES; an empty list, a null layout or any
     * other last row leaves the list alone. For example rows BOT_TEXT, CHOICES become just
     * BOT_TEXT with a remove event at index 1.
     */
    public void removeChoices(){
        if (chat_list.size() > 0 && chat_list.get(getLastPosition()).getLayout() != null ){
            if (chat_list.get(getLastPosition()).getLayout().equals("CHOICES")){
                int lastPosition = getLastPosition();
                chat_list.remove(lastPosition);
                notifyItemRemoved(lastPosition);
            }
        }
    }

    /**
     * Same rule for Typing: a typing row that is no longer last, for instance after another row
     * was appended behind it, stays in the list.
     */
    public void removeTyping(){
        if (chat_list.size() > 0 && chat_list.get(getLastPosition()).getLayout() != null ){
            if (chat_list.get(getLastPosition()).getLayout().equals("Typing")){
                int lastPosition = getLastPosition();
                chat_list.remove(lastPosition);
                notifyItemRemoved(lastPosition);
            }
        }
    }

    /**
     * bottom true jumps to the last row. Otherwise position is a distance in dp, not an index: it
     * is converted to px and smooth-scrolled over 1000 ms only while firstMsgScroll is true, and
     * the flag is cleared in both cases because only the scroll is inside the if.
     */
    public void scrollToPosition(Boolean bottom, int position) {
        if(bottom) {
            recyclerView.invalidateItemDecorations();
            recyclerView.scrollToPosition(getLastPosition());
        }else {
            if (chatBotMainActivity.firstMsgScroll)
                recyclerView.smoothScrollBy(0, LorvezaTools.dpToPx(position), null, 1000);
            chatBotMainActivity.firstMsgScroll = false;
        }

    }


    /**
     * Stored for later binds; each cards bind passes it to that row's new nested adapter.
     */
    public void setOnCardClickListener(Listeners.onCardsClickCallback cardClickListener){
        this.cardClickListener = cardClickListener;
    }

    /**
     * Stored for later binds; each choices bind passes it to that row's new nested adapter.
     */
    public void setOnChoiceClickListener(Listeners.onChoiceClickListener choiceClickListener){
        this.choiceClickListener = choiceClickListener;
    }

    public void setOnVideoStatusChangeListener(Listeners.VideoListener videoStatusChangeListener){
        this.videoStatusChangeListener = videoStatusChangeListener;
    }


    /**
     * Must be called before the add methods that scroll, scrollToPosition, or getRecyclerView
     * callers rely on it.
     */
    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * Last file-video holder whose play button was tapped; used to pause it when another is tapped
     * and by stopVideoIfExists.
     */
    private TestVideoHolder savedVideoHolder;

    public void stopVideoIfExists(){

        // A bound bot VideoView takes precedence: when video is non-null it is paused if possible
        // and savedVideoHolder is never checked. Otherwise a file-video holder that is playing is
        // stopped.
        if(video != null){
            if(video.canPause())
                video.pause();
        }else if(savedVideoHolder != null){
            if (savedVideoHolder.status == TestVideoHolder.videoStatus.playing){
                savedVideoHolder.stopVideo();
            }
        }


    }



    /**
     * Diff rules for updateData: items count as the same entry when their timestamps match, and as
     * unchanged when their hash codes are equal.
     */
    public static class MyDiffCallback extends DiffUtil.Callback {

        List<Text_Chat_Data> oldList;
        List<Text_Chat_Data> newList;

        public MyDiffCallback(List<Text_Chat_Data> oldList, List<Text_Chat_Data> newList) {
            this.oldList = oldList;
            this.newList = newList;
        }

        @Override
        public int getOldListSize() {
            return oldList.size();
        }

        @Override
        public int getNewListSize() {
            return newList.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {

            // Two items are the same entry when getTimestamp() values compare equal with ==.
            return oldList.get(oldItemPosition).getTimestamp() == newList.get(newItemPosition).getTimestamp();

        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {

            // Equal hash codes count as equal contents here; which fields that covers depends on
            // Text_Chat_Data's hashCode.
            return (oldList.get(oldItemPosition).hashCode() == (newList.get(newItemPosition).hashCode()));

        }

        @Nullable
        @Override
        public Object getChangePayload(int oldItemPosition, int newItemPosition) {
            // Defers to DiffUtil.Callback, whose default returns null, so a changed row is rebound
            // in full with no partial payload.
            return super.getChangePayload(oldItemPosition, newItemPosition);
        }


    }


}
