/*
 * Holds a server reply read by Gson into nested beans: message text, quick replies and an
 * attachment whose payload describes image or card templates. Each JSON key maps to a field of the
 * same snake_case name. The attachment payload is kept as a raw object until first read, then
 * converted once to a typed bean. Card elements also work out their own layout type, carousel or
 * menu, from a prefix in their title.
 */
package com.lorveza.bot.HttpRequests;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.lorveza.bot.VoiceExperience.FilterResult;

import java.util.List;

/**
 * this class is responsible for handling internal server responses
 */
public class HandlingResponse {
    /**
     * Holds text, quick replies or an attachment, or several of these together.
     */
    private MessageBean message;
    /**
     * Starts as "" so a reply without this key still returns a non-null value.
     */
    private String messaging_type = "";
    private RecipientBean recipient;

    public MessageBean getMessage() {
        return message;
    }

    public String getMessaging_type() {
        return messaging_type;
    }

    public RecipientBean getRecipient() {
        return recipient;
    }

    public void setMessage(MessageBean message) {
        this.message = message;
    }

    public void setMessaging_type(String messaging_type) {
        this.messaging_type = messaging_type;
    }

    public void setRecipient(RecipientBean recipient) {
        this.recipient = recipient;
    }

    /**
     * Content of one bot message, where text and attachment can each be present or absent.
     */
    public static class MessageBean {
        private AttachmentBean attachment;
        private String metadata = "";
        /**
         * Stays null when the reply has no quick_replies key, so callers must check before
         * iterating.
         */
        private List<QuickRepliesBean> quick_replies;
        private String text = "";

        public AttachmentBean getAttachment() {
            return this.attachment;
        }

        public String getMetadata() {
            return this.metadata;
        }

        public List<QuickRepliesBean> getQuick_replies() {
            return this.quick_replies;
        }

        public String getText() {
            return this.text;
        }

        public void setAttachment(AttachmentBean attachmentBean) {
            this.attachment = attachmentBean;
        }

        public void setMetadata(String metadata) {
            this.metadata = metadata;
        }

        public void setQuick_replies(List<QuickRepliesBean> quick_replies) {
            this.quick_replies = quick_replies;
        }

        public void setText(String text) {
            this.text = text;
        }

        /**
         * One suggested reply button; payload is the value sent back when the button is chosen.
         */
        public static class QuickRepliesBean {
            private String content_type = "";
            private String image_url = "";
            private String payload = "";
            private String title = "";

            public String getContent_type() {
                return this.content_type;
            }

            public String getImage_url() {
                return this.image_url;
            }

            public String getPayload() {
                return this.payload;
            }

            public String getTitle() {
                return this.title;
            }

            public void setContent_type(String content_type) {
                this.content_type = content_type;
            }

            public void setImage_url(String image_url) {
                this.image_url = image_url;
            }

            public void setPayload(String payload) {
                this.payload = payload;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * A rich message part; type names its kind and payload its data.
         */
        public static class AttachmentBean {

            /**
             * getPayload returns this as a PayloadBean, converting a generic value parsed by Gson
             * on first read.
             */
            @SerializedName("payload")
            private Object payload;

            /**
             * No default, so this is null when the reply lacks a type key.
             */
            private String type;

            /**
             * Converts by serialising the generic value to a JSON tree and reading it back as
             * PayloadBean. The result is stored back into the field, so later calls skip Gson and
             * return the same instance. A null payload stays null, and the cast cannot fail after
             * the conversion step.
             */
            public PayloadBean getPayload() {
                if (payload != null && !(payload instanceof PayloadBean)) {
                    Gson gson = new Gson();
                    payload = gson.fromJson(gson.toJsonTree(payload), PayloadBean.class);
                }
                return (PayloadBean) payload;
            }

            public String getType() {
                return this.type;
            }

            public void setPayload(PayloadBean payloadBean) {
                this.payload = payloadBean;
            }

            public void setType(String type) {
                this.type = type;
            }

            /**
             * Template data: the card list, the aspect ratio for card images, the template kind
             * and a single url for media attachments.
             */
            public static class PayloadBean {
                private List<ElementsBean> elements;
                private String image_aspect_ratio = "";
                /**
                 * A primitive, so it reads false when the key is absent.
                 */
                private boolean sharable;
                private String template_type = "";
                private String url = "";

                public List<ElementsBean> getElements() {
                    return this.elements;
                }

                public String getImage_aspect_ratio() {
                    return this.image_aspect_ratio;
                }

                public String getTemplate_type() {
                    return this.template_type;
                }

                public String getUrl() {
                    return this.url;
                }

                public boolean isSharable() {
                    return this.sharable;
                }

                public void setElements(List<ElementsBean> elements) {
                    this.elements = elements;
                }

                public void setImage_aspect_ratio(String image_aspect_ratio) {
                    this.image_aspect_ratio = image_aspect_ratio;
                }

                public void setSharable(boolean sharable) {
                    this.sharable = sharable;
                }

                public void setTemplate_type(String template_type) {
                    this.template_type = template_type;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                /**
                 * One card in a template, with its image, texts and optional buttons.
                 */
                public static class ElementsBean {
                    private List<ButtonsBean> buttons;
                    /**
                     * Not read from JSON by name; it is written as a side effect of getTitle, so
                     * its value is only current after getTitle has run.
                     */
                    private FilterResult.ResponseType cardType = FilterResult.ResponseType.carousel;
                    private String default_action = "";
                    private String image_url = "";
                    private String subtitle = "";
                    private String title = "";

                    public List<ButtonsBean> getButtons() {
                        return this.buttons;
                    }

                    public FilterResult.ResponseType getCardType() {
                        return this.cardType;
                    }

                    public String getDefault_action() {
                        return this.default_action;
                    }

                    public String getImage_url() {
                        return this.image_url;
                    }

                    public String getSubtitle() {
                        return this.subtitle;
                    }

                    /**
                     * Splits on ':' to read a layout prefix: "MENU:Pizza" sets menu and returns
                     * "Pizza", while "SALE:Shoes" sets carousel and returns "Shoes". With more
                     * parts, only the second is returned, so "MENU:A:B" gives "A". Titles without
                     * ':' are returned whole and reset the type to carousel.
                     */
                    public String getTitle() {
                        if (this.title.contains(":")) {
                            String[] split = this.title.split(":", -1);
                            setCardType(split[0].equals("MENU") ? FilterResult.ResponseType.menu : FilterResult.ResponseType.carousel);
                            return split[1];
                        }
                        setCardType(FilterResult.ResponseType.carousel);
                        return this.title;
                    }

                    public void setButtons(List<ButtonsBean> buttons) {
                        this.buttons = buttons;
                    }

                    public void setCardType(FilterResult.ResponseType responseType) {
                        this.cardType = responseType;
                    }

                    public void setDefault_action(String default_action) {
                        this.default_action = default_action;
                    }

                    public void setImage_url(String image_url) {
                        this.image_url = image_url;
                    }

                    public void setSubtitle(String subtitle) {
                        this.subtitle = subtitle;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }

                    /**
                     * A card action; every field is null when absent because none has a default.
                     */
                    public static class ButtonsBean {
                        private String payload;
                        private String title;
                        private String type;
                        private String url;
                        private String webview_height_ratio;

                        public String getPayload() {
                            return this.payload;
                        }

                        public String getTitle() {
                            return this.title;
                        }

                        public String getType() {
                            return this.type;
                        }

                        public String getUrl() {
                            return this.url;
                        }

                        public String getWebview_height_ratio() {
                            return this.webview_height_ratio;
                        }

                        public void setPayload(String payload) {
                            this.payload = payload;
                        }

                        public void setTitle(String title) {
                            this.title = title;
                        }

                        public void setType(String type) {
                            this.type = type;
                        }

                        public void setUrl(String url) {
                            this.url = url;
                        }

                        public void setWebview_height_ratio(String webview_height_ratio) {
                            this.webview_height_ratio = webview_height_ratio;
                        }
                    }
                }
            }
        }
    }

    /**
     * Identifies who the reply is addressed to.
     */
    public static class RecipientBean {
        private String id;

        public String getId() {
            return this.id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
