/*
 * Turns one bot attachment JSON object into chat content, according to its type field. Image,
 * video and audio payloads add a single item straight to the adapter's list. A generic template
 * becomes a list of Cards_Data, which is handed to the caller's listener together with a layout
 * kind and a prompt label. The card layout comes from title prefixes, and the image shape comes
 * from image_aspect_ratio kept in the static CardsKeys.CARD_TYPE. Any JSON error ends processing
 * silently, so nothing from that response is shown.
 */
package com.lorveza.bot.HttpRequests;

import android.app.Activity;

import androidx.annotation.Keep;
import androidx.recyclerview.widget.RecyclerView;

import com.lorveza.bot.Adapters.Chat_Recyclerview_Adapter;
import com.lorveza.bot.Models.Cards_Data;
import com.lorveza.bot.Models.Cards_buttons_Data;
import com.lorveza.bot.Models.Text_Chat_Data;
import com.lorveza.bot.Others.Options;
import com.lorveza.bot.Util.CardsKeys;
import com.lorveza.bot.Util.LorvezaTools;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * this class is responsible for handling a bot media response
 *  depending on its type
 */
public class Media_Get {
    /**
     * Fields are per-instance scratch state filled during the constructor, and the UI-thread
     * callback reads them later.
     */
    JSONObject get_action;
    ArrayList<Cards_Data> list;
    ArrayList<Cards_buttons_Data> buttons_data;
    /**
     * Set for every element, skipped ones included, so only the last element in the array decides
     * the layout passed to the listener.
     */
    String Type;
    String choice_language = "";

    /**
     * Cards receives a parsed template list; Choices is declared but never called in this class.
     */
    public interface onCardResivedListener {
        void Cards(ArrayList<Cards_Data> list, String choice_language, CardsType SearchTask);

        void Choices(String type, String title, String payload);
    }

    /**
     * Kept so shrinking does not rename or remove these constants.
     */
    @Keep
    public enum CardsType {
        Menu,
        Carousel,
        VMENU
    }

    public Media_Get(final Activity context,
                     final JSONObject bot_action,
                     final RecyclerView recyclerView,
                     final Chat_Recyclerview_Adapter adapter,
                     final onCardResivedListener onCardResivedListener) {
        // All parsing happens in the constructor; a missing required key throws JSONException to
        // the catch at the end.
        try {
            String type = bot_action.getString("type");
            if (type.equals("image")) {
                // A media attachment without a payload object is ignored, and nothing is added.
                if (bot_action.has("payload") && !bot_action.isNull("payload")) {
                    get_action = bot_action.getJSONObject("payload");
                } else return;
                final String image_url = get_action.getString("url");
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The item is only appended to the list here; nothing in this class tells
                        // the adapter to redraw.
                        adapter.chat_list.add(new Text_Chat_Data("BOT_IMAGES", image_url));
                    }
                });
            } else if (type.equals("video")) {
                if (bot_action.has("payload") && !bot_action.isNull("payload")) {
                    get_action = bot_action.getJSONObject("payload");
                } else return;
                final String video_url = get_action.getString("url");
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        adapter.chat_list.add(new Text_Chat_Data("BOT_VIDEO_TEST", video_url));
                    }
                });
            } else if (type.equals("audio")) {
                if (bot_action.has("payload") && !bot_action.isNull("payload")) {
                    get_action = bot_action.getJSONObject("payload");
                } else return;
                final String audio_url = get_action.getString("url");
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        adapter.chat_list.add(new Text_Chat_Data("BOT_AUDIO", audio_url));
                    }
                });

            } else if (type.equals("template")) {
                if (bot_action.has("payload") && !bot_action.isNull("payload")) {
                    get_action = bot_action.getJSONObject("payload");
                }
                if (bot_action.has("payload") && !bot_action.isNull("payload")) {
                    JSONObject metaData = bot_action.getJSONObject("payload");
                    if (metaData.has("image_aspect_ratio") && !metaData.isNull("image_aspect_ratio")) {

                        String image_aspect_ratio = metaData.getString("image_aspect_ratio");
                        // Any value other than "SQUARE" means Rectangle; when the key is absent
                        // the static keeps the value from an earlier response.
                        CardsKeys.CARD_TYPE = image_aspect_ratio.equals("SQUARE") ? CardsKeys.CarouselCardsType.Square : CardsKeys.CarouselCardsType.Rectangle;
                    }
                    if (metaData.has("template_type") && !metaData.isNull("template_type")) {
                        String template_type = metaData.getString("template_type");
                        if (template_type.equals("generic")) {

                            // elements is required, and its absence throws and abandons the whole
                            // template.
                            JSONArray cards_array = metaData.getJSONArray("elements");
                            list = new ArrayList<Cards_Data>();
                            for (int c = 0; c < cards_array.length(); c++) {
                                // A fresh list per card, so cards do not share button lists.
                                buttons_data = new ArrayList<Cards_buttons_Data>();
                                String title = cards_array.getJSONObject(c).getString("title");
                                String image_url = cards_array.getJSONObject(c).getString("image_url");
                                String subtitle = cards_array.getJSONObject(c).getString("subtitle");
                                String default_action = cards_array.getJSONObject(c).getString("default_action");
                                // A JSON null read through getString arrives as the text "null",
                                // which is shown as an empty subtitle instead.
                                if (subtitle.equals("null")) {
                                    subtitle = "";
                                }
                               String cardTitle="";
                                // Everything after the first ':' is kept as the title:
                                // "MENU:Opt:1" splits into three parts and rebuilds "Opt:1", while
                                // "MENU:" gives an empty title.
                                if (title.contains(":")) {
                                    String[] split = title.split(":", -1);
                                    Type = split[0];
                                    if (split.length > 2) {
                                        StringBuilder sb = new StringBuilder();
                                        for (int i = 1; i < split.length; i++) {
                                            sb.append(i == 1 ? split[i] : ":" + split[i]);
                                        }
                                        cardTitle = sb.toString();
                                    } else cardTitle = split[1];

                                } else {
                                    Type = "CAROUSEL";
                                    cardTitle = title;
                                }
                                // This check runs after Type is set, so a skipped card still
                                // changes the layout.
                                if (title.equals("null") || title.isEmpty()) continue;
                                // The shape string is taken from the static value, so every card
                                // in one response gets the same shape.
                                String CardsTypes = (CardsKeys.CARD_TYPE == CardsKeys.CarouselCardsType.Square) ? "SQUARE" : "HORIZONTAL";
                                if (cards_array.getJSONObject(c).has("buttons") && !cards_array.getJSONObject(c).isNull("buttons")) {
                                    JSONArray button_array = cards_array.getJSONObject(c).getJSONArray("buttons");
                                    // Every button must have type, url, title and payload keys, or
                                    // the whole template is dropped.
                                    for (int b = 0; b < button_array.length(); b++) {
                                        String type_button = button_array.getJSONObject(b).getString("type");
                                        String url = button_array.getJSONObject(b).getString("url");
                                        String button_title = button_array.getJSONObject(b).getString("title");
                                        String payload = button_array.getJSONObject(b).getString("payload");

                                        buttons_data.add(new Cards_buttons_Data(type_button, url, button_title, payload));
                                    }
                                    list.add(new Cards_Data(CardsTypes, image_url, cardTitle, subtitle, buttons_data));
                                } else {
                                    list.add(new Cards_Data(CardsTypes, image_url, cardTitle, subtitle, null));
                                }
                            }
                            // The listener is called on the UI thread after all cards are built.
                            context.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The prompt language follows the last chat item, which is
                                    // cast to Text_Chat_Data; if the list is empty or that text is
                                    // null, the label stays "".
                                    if (adapter.chat_list.size() > 0) {
                                        String text_last_element = ((Text_Chat_Data) adapter.chat_list
                                                .get(adapter.chat_list.size() - 1)).getText();
                                        if (text_last_element != null) {
                                            if (LorvezaTools.checkLanguage(text_last_element) == Options.languages.arabic) {
                                                // Arabic label, used when the last message is
                                                // detected as Arabic.
                                                choice_language = "\u0627\u0636\u063a\u0637 \u0647\u0646\u0627 \u0644\u0641\u062a\u062d \u0627\u0644\u0642\u0627\u0626\u0645\u0629";
                                            } else {
                                                choice_language = "Click to choose";
                                            }
                                        }
                                    }
                                    // Matching ignores case, so "menu" or "Menu" prefixes also
                                    // select the menu layout, and any other prefix falls back to
                                    // Carousel.
                                    if ("MENU".equalsIgnoreCase(Type)) {
                                        if (onCardResivedListener != null) {
                                            onCardResivedListener.Cards(list, choice_language, CardsType.Menu);
                                        }
                                    } else if ("VMENU".equalsIgnoreCase(Type)) {
                                        if (onCardResivedListener != null) {
                                            onCardResivedListener.Cards(list, choice_language, CardsType.VMENU);
                                        }
                                    } else {
                                        if (onCardResivedListener != null) {
                                            onCardResivedListener.Cards(list, choice_language, CardsType.Carousel);
                                        }
                                    }
                                }
                            });
                        }
                    }
                }
            }
        } catch (JSONException e) {
        }
    }
}
