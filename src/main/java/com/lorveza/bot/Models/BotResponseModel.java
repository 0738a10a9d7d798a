/*
 * Mirrors a bot reply in JSON: a message, a messaging_type string and a recipient with an id.
 * There are no @SerializedName annotations, so Gson matches keys to the field names as written;
 * that is why the fields use forms such as quick_replies and image_aspect_ratio, and renaming a
 * field changes the key it reads. A message carries text, optional quick replies and an optional
 * template attachment, whose payload holds elements that in turn hold buttons. Several getters
 * turn a null string into an empty one and store it, so the object changes on its first read.
 */
package com.lorveza.bot.Models;

import java.util.List;

public class BotResponseModel {
    /**
     * message : {"quick_replies":[{"content_type":"text","title":"search","payload":"<postback_payload>","image_url":null},{"content_type":"location"}],"text":"hello, world!","metadata":null}
     * messaging_type : RESPONSE
     * recipient : {"id":"<user_id>"}
     */

    private MessageBean message;
    /**
     * Free text, RESPONSE in the example; nothing here checks it against a set of allowed values.
     */
    private String messaging_type;
    /**
     * Holds only an id; no other recipient fields are read.
     */
    private RecipientBean recipient;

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

    public RecipientBean getRecipient() {
        return recipient;
    }

    public void setRecipient(RecipientBean recipient) {
        this.recipient = recipient;
    }

    /**
     * Text, attachment and quick_replies are independent of each other, and any of them is null
     * when the JSON omits it, so callers must check each before use.
     */
    public static class MessageBean {
        /**
         * attachment : {"payload":{"url":"","template_type": "media", "elements": [
         * {
         * 
         * "media_type": "<image|video>",
         * 
         * "url": "<MEDIA_URL>",
         * "buttons": [
         * {
         * "title": "View Website",
         * "type": "web_url",
         * "url": "https://www.messenger.com",
         * "webview_height_ratio": "full | compact | tall"
         * }],
         * }],
         * },"type":"template"}
         * quick_replies : [{"content_type":"text","title":"search","payload":"<postback_payload>","image_url":null},{"content_type":"location"}]
         * text : hello, world!
         * metadata : null
         */

        private AttachmentBean attachment;
        private String text;
        /**
         * Declared as Object, so Gson fills it with whatever JSON value arrives, as its generic
         * maps, lists, strings, numbers or booleans, or with null.
         */
        private Object metadata;
        /**
         * List order follows the JSON array; the list is empty for an empty array and null when
         * the key is missing.
         */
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
         * type names the attachment kind, template in the example, and payload holds the template
         * body.
         */
        public static class AttachmentBean {
            /**
             * payload : {"url":"","template_type":"generic","elements":[{"buttons":[{"payload":"","title":"","type":"postback","url":null,"webview_height_ratio":null}],"default_action":null,"image_url":"","subtitle":"","title":""}],"image_aspect_ratio":"horizontal","sharable":false}
             * type : template
             */

            private PayloadBeanX payload;
            private String type;

            public PayloadBeanX getPayload() {
                return payload;
            }

            public void setPayload(PayloadBeanX payload) {
                this.payload = payload;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public static class PayloadBeanX {
                /**
                 * url : 
                 * template_type : generic
                 * elements : [{"buttons":[{"payload":"","title":"","type":"postback","url":null,"webview_height_ratio":null}],"default_action":null,"image_url":"","subtitle":"","title":""}]
                 * image_aspect_ratio : horizontal
                 * sharable : false
                 */

                private String template_type;
                /**
                 * A url key placed directly in this object, as in the example above, has no field
                 * here and is dropped; only a url nested one level deeper, under payload, is read
                 * through PayloadBean.
                 */
                private PayloadBean payload;
                /**
                 * Kept as a string, horizontal in the example; the value is not checked.
                 */
                private String image_aspect_ratio;
                /**
                 * A primitive, so a missing key leaves it false.
                 */
                private boolean sharable;
                /**
                 * Elements keep their JSON array order, so an element's index matches the order
                 * the sender listed them.
                 */
                private List<ElementsBean> elements;

                public String getTemplate_type() {
                    return template_type;
                }

                public void setTemplate_type(String template_type) {
                    this.template_type = template_type;
                }

                public PayloadBean getPayload() {
                    return payload;
                }

                public void setPayload(PayloadBean payload) {
                    this.payload = payload;
                }

                public String getImage_aspect_ratio() {
                    return image_aspect_ratio;
                }

                public void setImage_aspect_ratio(String image_aspect_ratio) {
                    this.image_aspect_ratio = image_aspect_ratio;
                }

                public boolean isSharable() {
                    return sharable;
                }

                public void setSharable(boolean sharable) {
                    this.sharable = sharable;
                }

                public List<ElementsBean> getElements() {
                    return elements;
                }

                public void setElements(List<ElementsBean> elements) {
                    this.elements = elements;
                }

                /**
                 * Carries the single url value nested inside the template payload.
                 */
                public static class PayloadBean {
                    private String url;

                    public String getUrl() {
                        return url;
                    }

                    public void setUrl(String url) {
                        this.url = url;
                    }
                }

                /**
                 * One card of a template; the image and subtitle getters never return null, but
                 * getTitle can.
                 */
                public static class ElementsBean {
                    /**
                     * buttons : [{"payload":"","title":"","type":"postback","url":null,"webview_height_ratio":null}]
                     * default_action : null
                     * image_url :
                     * subtitle :
                     * title :
                     */

                    private Object default_action;
                    private String image_url;
                    private String subtitle;
                    private String title;
                    /**
                     * Button list in JSON order; null when the element has no buttons key.
                     */
                    private List<ButtonsBean> buttons;

                    public Object getDefault_action() {
                        return default_action;
                    }

                    public void setDefault_action(Object default_action) {
                        this.default_action = default_action;
                    }

                    public String getImage_url() {
                        // A null, from a missing key or a JSON null, is replaced by "" and written
                        // back to the field, so later reads and serialization see the empty
                        // string.
                        if(this.image_url == null)
                            image_url = "";
                        return image_url;
                    }

                    public void setImage_url(String image_url) {
                        this.image_url = image_url;
                    }

                    public String getSubtitle() {
                        // Uses the same null-to-empty rewrite as getImage_url.
                        if(this.subtitle == null)
                            subtitle = "";
                        return subtitle;
                    }

                    public void setSubtitle(String subtitle) {
                        this.subtitle = subtitle;
                    }

                    /**
                     * Unlike image_url and subtitle, a missing title stays null here.
                     */
                    public String getTitle() {
                        return title;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }

                    public List<ButtonsBean> getButtons() {
                        return buttons;
                    }

                    public void setButtons(List<ButtonsBean> buttons) {
                        this.buttons = buttons;
                    }

                    /**
                     * One button; the generic example shows a postback, while the media example
                     * uses web_url with a url and a height ratio.
                     */
                    public static class ButtonsBean {
                        /**
                         * payload :
                         * title :
                         * type : postback
                         * url : null
                         * webview_height_ratio : null
                         */

                        private String payload = "";
                        /**
                         * These strings start empty when Gson builds the object through its
                         * no-argument constructor, so absent keys read as ""; an explicit JSON
                         * null still replaces them with null.
                         */
                        private String title = "";
                        private String type = "";
                        private String url = "";
                        /**
                         * Typed as Object, like metadata, so any JSON value is accepted in Gson's
                         * generic form.
                         */
                        private Object webview_height_ratio;

                        public String getPayload() {
                            return payload;
                        }

                        public void setPayload(String payload) {
                            this.payload = payload;
                        }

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

                        public String getUrl() {
                            // Rewrites a null url to "" before returning it; payload, title and
                            // type have no such guard and return null after an explicit JSON null.
                            if(this.url == null)
                                url = "";
                            return url;
                        }

                        public void setUrl(String url) {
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
         * A quick reply option; in the example, the location reply has only content_type, so its
         * title and payload stay null.
         */
        public static class QuickRepliesBean {
            /**
             * content_type : text
             * title : search
             * payload : <postback_payload>
             * image_url : null
             */

            private String content_type;
            private String title;
            private String payload;
            /**
             * Typed as Object rather than String, to match the null in the example; a JSON string
             * here still comes back as a Java String.
             */
            private Object image_url;

            public String getContent_type() {
                return content_type;
            }

            public void setContent_type(String content_type) {
                this.content_type = content_type;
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

            public Object getImage_url() {
                return image_url;
            }

            public void setImage_url(Object image_url) {
                this.image_url = image_url;
            }
        }
    }

    /**
     * Identifies who the reply is addressed to, by id alone.
     */
    public static class RecipientBean {
        /**
         * id : <user_id>
         */

        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
