/*
 * Parses a bot reply, given as a JSON array of message objects in a string or a JSONArray, into
 * ResponseModel objects with Gson. Each one is tagged with a ResponseType chosen by which message
 * fields are present. toList resets the stored list, builds the array and fills the list through
 * fillList, and callers read the result with getListOfResponses. On a JSON error the list stays
 * empty rather than partial, because the new list is stored only after fillList returns. The
 * nested static classes mirror the JSON keys, which Gson matches to field names.
 */
package com.lorveza.bot.HttpRequests;

import androidx.annotation.Keep;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BotResponseHandler {

    /**
     * Result of the last toList call; null before the first one.
     */
    private List<ResponseModel> listOfResponses;
    /**
     * Maps each array element, in order, to one ResponseModel. A non-object element makes
     * getJSONObject throw, so the whole parse fails rather than skipping that element.
     */
    private List<ResponseModel> fillList(JSONArray array) throws JSONException {

        List<ResponseModel> listOfResponse = new ArrayList<>();

        for (int i = 0; i < array.length(); i++) {

            JSONObject o = array.getJSONObject(i);
            // Each element is turned back into text so Gson can bind it to ResponseModel by field
            // name. Every branch of the chain below then sets responseType.
            String response =o.toString();

            ResponseModel  responseModel = new Gson().fromJson(response,ResponseModel.class);
            // Checks run in priority order, and an empty quick_replies list still counts as
            // present. A message with an attachment is Attachments whatever else it holds; text
            // plus quick replies is Text_Choices; quick replies alone is Choices; text alone is
            // Text. A missing message, or one with none of the three, is UnKnown. For example,
            // {"text":"Hi","quick_replies":[...]} gives Text_Choices.
            if (responseModel.getMessage() == null)
                responseModel.setResponseType(ResponseType.UnKnown);
            else if (responseModel.getMessage().getAttachment() != null)
                responseModel.setResponseType(ResponseType.Attachments);
            else if (responseModel.getMessage().getText() != null && responseModel.getMessage().getQuick_replies() != null)
                responseModel.setResponseType(ResponseType.Text_Choices);
            else if (responseModel.getMessage().getText() == null && responseModel.getMessage().getQuick_replies() != null)
                responseModel.setResponseType(ResponseType.Choices);
            else if (responseModel.getMessage().getText() != null && responseModel.getMessage().getQuick_replies() == null)
                responseModel.setResponseType(ResponseType.Text);
            else responseModel.setResponseType(ResponseType.UnKnown);

            listOfResponse.add(responseModel);
        }
        return listOfResponse;
    }

    private void setListOfResponses(List<ResponseModel> listOfResponses) {
        this.listOfResponses = listOfResponses;
    }

    /**
     * Returns the stored list itself, not a copy, and creates an empty one if toList has not yet
     * run.
     */
    public List<ResponseModel> getListOfResponses() {
        if (listOfResponses == null)
            listOfResponses = new ArrayList<>();
        return listOfResponses;
    }

    /**
     * Accepts a JSON array as a String or a JSONArray; any other type leaves the empty array and
     * so gives an empty list. The list is reset first and replaced only after fillList succeeds.
     * Invalid JSON, such as the string "{}", leaves it empty rather than holding the previous
     * reply.
     */
    public void toList(Object data) {
        listOfResponses = new ArrayList<>();
        try {
            JSONArray array = new JSONArray();
            if (data instanceof String) {
                array = new JSONArray((String) data);
            } else if (data instanceof JSONArray) {
                array = (JSONArray) data;
            }
            setListOfResponses(fillList(array));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * One bot message. Gson fills recipient, message and messaging_type from JSON keys with the
     * same names, while fillList derives responseType.
     */
    public static class ResponseModel {

        private RecipientBean recipient;
        private MessageBean message;
        private String messaging_type;
        private ResponseType responseType;

        public ResponseType getResponseType() {
            return responseType;
        }

        public void setResponseType(ResponseType responseType) {
            this.responseType = responseType;
        }

        public RecipientBean getRecipient() {
            return recipient;
        }

        public void setRecipient(RecipientBean recipient) {
            this.recipient = recipient;
        }

        public MessageBean getMessage() {
            return message;
        }

        public void setMessage(MessageBean message) {
            this.message = message;
        }

        public String getMessaging_type() {
            return messaging_type;
        }

        public void setMessaging_type(String messaging_type) {
            this.messaging_type = messaging_type;
        }

        /**
         * Holds the id string from the message's "recipient" object.
         */
        public static class RecipientBean {

            private String id;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }

        /**
         * Whether attachment, text and quick_replies are null decides the ResponseType. Gson fills
         * Object fields such as metadata with whatever JSON shape arrives: maps for objects, lists
         * for arrays, and strings, doubles or booleans for plain values.
         */
        public static class MessageBean {

            private AttachmentBean attachment;
            private String text;
            private Object metadata;
            private List<QuickRepliesBean> quick_replies;

            public AttachmentBean getAttachment() {
                return attachment;
            }

            public void setAttachment(AttachmentBean attachment) {
                this.attachment = attachment;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public Object getMetadata() {
                return metadata;
            }

            public void setMetadata(Object metadata) {
                this.metadata = metadata;
            }

            public List<QuickRepliesBean> getQuick_replies() {
                return quick_replies;
            }

            public void setQuick_replies(List<QuickRepliesBean> quick_replies) {
                this.quick_replies = quick_replies;
            }

            /**
             * The attachment of a message; its presence alone makes the response Attachments,
             * whatever its type string says.
             */
            public static class AttachmentBean {

                private String type;
                private PayloadBean payload;

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public PayloadBean getPayload() {
                    return payload;
                }

                public void setPayload(PayloadBean payload) {
                    this.payload = payload;
                }

                /**
                 * Fields absent from the JSON stay null, so url or elements may be missing when
                 * read.
                 */
                public static class PayloadBean {

                    private String template_type;
                    private String url;
                    private List<ElementsBean> elements;

                    public String getTemplate_type() {
                        return template_type;
                    }

                    public void setTemplate_type(String template_type) {
                        this.template_type = template_type;
                    }

                    public String getUrl() {
                        return url;
                    }

                    public void setUrl(String url) {
                        this.url = url;
                    }

                    public List<ElementsBean> getElements() {
                        return elements;
                    }

                    public void setElements(List<ElementsBean> elements) {
                        this.elements = elements;
                    }

                    /**
                     * One template element; image_url, subtitle and default_action are typed
                     * Object, so Gson accepts any JSON shape for them.
                     */
                    public static class ElementsBean {

                        private String title;
                        private Object image_url;
                        private Object subtitle;
                        private Object default_action;
                        private List<ButtonsBean> buttons;

                        public String getTitle() {
                            return title;
                        }

                        public void setTitle(String title) {
                            this.title = title;
                        }

                        public Object getImage_url() {
                            return image_url;
                        }

                        public void setImage_url(Object image_url) {
                            this.image_url = image_url;
                        }

                        public Object getSubtitle() {
                            return subtitle;
                        }

                        public void setSubtitle(Object subtitle) {
                            this.subtitle = subtitle;
                        }

                        public Object getDefault_action() {
                            return default_action;
                        }

                        public void setDefault_action(Object default_action) {
                            this.default_action = default_action;
                        }

                        public List<ButtonsBean> getButtons() {
                            return buttons;
                        }

                        public void setButtons(List<ButtonsBean> buttons) {
                            this.buttons = buttons;
                        }

                        /**
                         * A button of a template element; url and webview_height_ratio are typed
                         * Object and likewise accept any JSON shape.
                         */
                        public static class ButtonsBean {

                            private String title;
                            private String type;
                            private String payload;
                            private Object url;
                            private Object webview_height_ratio;

                            public String getTitle() {
                                return title;
                            }

                            public void setTitle(String title) {
                                this.title = title;
                            }

                            public String getType() {
                                return type;
                            }

                            public void setType(String type) {
                                this.type = type;
                            }

                            public String getPayload() {
                                return payload;
                            }

                            public void setPayload(String payload) {
                                this.payload = payload;
                            }

                            public Object getUrl() {
                                return url;
                            }

                            public void setUrl(Object url) {
                                this.url = url;
                            }

                            public Object getWebview_height_ratio() {
                                return webview_height_ratio;
                            }

                            public void setWebview_height_ratio(Object webview_height_ratio) {
                                this.webview_height_ratio = webview_height_ratio;
                            }
                        }
                    }
                }
            }

            /**
             * One quick-reply option; any list of these, even an empty one, makes a message
             * Choices or Text_Choices.
             */
            public static class QuickRepliesBean {

                private String content_type;
                private Object image_url;
                private String title;
                private String payload;

                public String getContent_type() {
                    return content_type;
                }

                public void setContent_type(String content_type) {
                    this.content_type = content_type;
                }

                public Object getImage_url() {
                    return image_url;
                }

                public void setImage_url(Object image_url) {
                    this.image_url = image_url;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getPayload() {
                    return payload;
                }

                public void setPayload(String payload) {
                    this.payload = payload;
                }
            }
        }
    }

    @Keep
    public enum ResponseType {
        Text,
        Choices,
        Text_Choices,
        Attachments,
        UnKnown
    }
}
