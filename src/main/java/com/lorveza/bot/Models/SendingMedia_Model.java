/*
 * Describes an outgoing media message as nested plain objects: an object label and a list of
 * entries, each with an id, a time and a list of messaging items. Each messaging item names a
 * recipient and a sender by id and carries a timestamp, its own id and a message. The message
 * holds an id and a list of attachments, each with a type and a payload that gives a URL. Every
 * level has only plain getters and setters, so building a message means creating each nested
 * object and setting it on its parent; any list or object left unset stays null.
 */
package com.lorveza.bot.Models;

import java.util.List;

public class SendingMedia_Model {

    private String object;
    private List<EntryBean> entry;

    public String getObject() {
        return object;
    }

    public void setObject(String object) {
        this.object = object;
    }

    public List<EntryBean> getEntry() {
        return entry;
    }

    public void setEntry(List<EntryBean> entry) {
        this.entry = entry;
    }

    public static class EntryBean {

        private String id;
        /**
         * A primitive long, so it reads 0 when never set, while the messaging timestamp below is a
         * String.
         */
        private long time;
        private List<MessagingBean> messaging;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public List<MessagingBean> getMessaging() {
            return messaging;
        }

        public void setMessaging(List<MessagingBean> messaging) {
            this.messaging = messaging;
        }

        public static class MessagingBean {

            private RecipientBean recipient;
            private String timestamp;
            private SenderBean sender;
            private MessageBean message;
            /**
             * This item's own id, separate from the recipient and sender ids held in their nested
             * beans.
             */
            private String Id;

            public String getId() {
                return Id;
            }

            public void setId(String id) {
                Id = id;
            }

            public RecipientBean getRecipient() {
                return recipient;
            }

            public void setRecipient(RecipientBean recipient) {
                this.recipient = recipient;
            }

            public String getTimestamp() {
                return timestamp;
            }

            public void setTimestamp(String timestamp) {
                this.timestamp = timestamp;
            }

            public SenderBean getSender() {
                return sender;
            }

            public void setSender(SenderBean sender) {
                this.sender = sender;
            }

            public MessageBean getMessage() {
                return message;
            }

            public void setMessage(MessageBean message) {
                this.message = message;
            }

            /**
             * Recipient and sender are wrapped in one-field objects, so an id is set through
             * recipient.setId(...) on a bean that must first be created and attached with
             * setRecipient.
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

            public static class SenderBean {
                private String id;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }
            }

            public static class MessageBean {
                private String mid;
                private List<AttachmentsBean> attachments;

                public String getMid() {
                    return mid;
                }

                public void setMid(String mid) {
                    this.mid = mid;
                }

                public List<AttachmentsBean> getAttachments() {
                    return attachments;
                }

                public void setAttachments(List<AttachmentsBean> attachments) {
                    this.attachments = attachments;
                }

                /**
                 * One attached file: a type string plus a payload object whose only field is the
                 * URL, reached as getPayload().getUrl(), which needs payload to be non-null.
                 */
                public static class AttachmentsBean {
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

                    public static class PayloadBean {
                        private String url;

                        public String getUrl() {
                            return url;
                        }

                        public void setUrl(String url) {
                            this.url = url;
                        }
                    }
                }
            }
        }
    }
}
