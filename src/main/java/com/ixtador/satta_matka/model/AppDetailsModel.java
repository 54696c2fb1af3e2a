/*
 * Server reply with the app's marquee text, support contacts and banner images.
 */
package com.ixtador.satta_matka.model;

/**
 * Reply wrapper: code, message and status describe the outcome, and data carries the content.
 * Nothing in these classes assigns a field, so every value comes from whatever builds the object
 * from the reply, and any String field left unset reads as null.
 */
public final class AppDetailsModel {
    private String code;
    private String message;
    private String status;
    private Data data;

    public String md___getCode_rrrrr() {
        return code;
    }

    /**
     * This getter ends in ___md while every other getter in the class ends in _rrrrr, so callers
     * must use each name exactly as written.
     */
    public String md___getMessage___md() {
        return message;
    }

    public String md___getStatus_rrrrr() {
        return status;
    }

    public Data md___getData_rrrrr() {
        return data;
    }

    /**
     * Payload of the reply. If data was never set, md___getData_rrrrr returns null, so check it
     * before reading the marquee, the contacts or the banners.
     */
    public static final class Data {
        private String banner_marquee;
        private ContactDetails contact_details;
        private BannerImage banner_image;

        public String md___getBanner_marquee_rrrrr() {
            return banner_marquee;
        }

        public ContactDetails md___getContact_details_rrrrr() {
            return contact_details;
        }

        public BannerImage md___getBanner_image_rrrrr() {
            return banner_image;
        }

        /**
         * Support contacts, each kept as a raw string; nothing here checks the format of the
         * number, link or address.
         */
        public static final class ContactDetails {
            private String mobile_no_1;
            private String whatsapp_no;
            private String telegram_channel_link;
            private String email_1;

            public String md___getMobile_no_1_rrrrr() {
                return mobile_no_1;
            }

            public String md___getWhatsapp_no_rrrrr() {
                return whatsapp_no;
            }

            public String md___getTelegram_channel_link_rrrrr() {
                return telegram_channel_link;
            }

            public String md___getEmail_1_rrrrr() {
                return email_1;
            }
        }

        /**
         * Exactly three banner slots held as separate fields rather than a list, so adding a slot
         * means a new field and getter; an unset slot reads as null.
         */
        public static final class BannerImage {
            private String banner_img_1;
            private String banner_img_2;
            private String banner_img_3;

            public String md___getBanner_img_1_rrrrr() {
                return banner_img_1;
            }

            public String md___getBanner_img_2_rrrrr() {
                return banner_img_2;
            }

            public String md___getBanner_img_3_rrrrr() {
                return banner_img_3;
            }
        }
    }
}
