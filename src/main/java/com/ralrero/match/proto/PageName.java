/*
 * Gives each page name a fixed integer number and converts between the two in both directions.
 * Each constant stores its number in a final field; getNumber reads it out, and forNumber goes the
 * other way through a switch that returns null for any number with no constant. The value map and
 * the verifier both delegate to forNumber, so number lookups and range checks always agree.
 * UNRECOGNIZED carries -1 but cannot report a number.
 */
package com.ralrero.match.proto;

import com.google.protobuf.Internal;

public enum PageName
        implements Internal.EnumLite {

    /**
     * Number 0 belongs to PAGE_NAME_UNSPECIFIED, so forNumber(0) returns this constant rather than
     * null.
     */
    PAGE_NAME_UNSPECIFIED(0),

    EDIT_MY_PROFILE(1),

    CHAT_DETAIL(2),

    TAB_CHOICE(3),

    CHAT_LIST(4),

    MY_PROFILE(5),

    TAB_MATCH(6),

    MATCH_SUCCESS(7),

    ID_VERIFICATION(8),

    AVATAR_UPLOAD(9),

    PROFILE_DETAIL(10),

    SETTINGS(11),

    PROFILE_ANSWER(12),

    PROFILE_JOB(13),

    ACCOUNT_AND_SECURITY(14),

    PROFILE_VISITED_CITIES(15),

    PROFILE_UNIVERSITY(16),

    HELP_AND_FEEDBACK(17),

    PRIVACY(18),

    PROFILE_FAV_SPORTS(19),

    PROFILE_SCREEN_NAME(20),

    ID_VERIFICATION_INSTRUCTION(21),

    PROFILE_SELF_INTRODUCTION(22),

    PROFILE_ALBUM_ALL(23),

    PROFILE_FAV_MOVIES(24),

    POKE_LIST(25),

    AGREEMENT(26),

    PROFILE_COMPANY(27),

    PREVIEW_MY_PROFILE(28),

    VIP_INSTRUCTION(29),

    PRAVICY(30),

    REACT_NATIVE(31),

    PROFILE_WECHAT(32),

    FEEDBACK(33),

    PROFILE_DETAIL_POKE(34),

    PROFILE_DETAIL_CHAT(35),

    EXPIRED_CONVERSATION(36),

    PROFILE_TITLE(37),

    PROFILE_HEIGHT(38),

    PROFILE_INTERESTED_EVENTS(39),

    PROFILE_OUTLOOK_ON_LOVE(40),

    PROFILE_LONELY_TAGS(41),

    PROFILE_HOMETOWN(42),

    /**
     * Numbering skips 43: no constant carries it, so forNumber(43) returns null and the verifier
     * reports 43 as out of range.
     */
    SYSTEM_NOTIFICATION(44),

    SHARE_PAGE(45),

    TRANSACTION_DETAIL_RESTART_CONVERSATION(46),

    TRANSACTION_DETAIL_SUPERLIKE(47),

    TRANSACTION_RECOMMEND_MORE(48),

    SHOP(49),

    CHARGE_RECORD(50),

    DATINGKILL(51),

    PROFILE_DETAIL_INBOX(52),

    MALE_INBOX(53),

    PROFILE_BIRTHDAY(54),

    GENERAL(55),

    ABOUT(56),

    HISTORY_DISLIKED(57),

    TAB_ME(58),

    PROFILE_DETAIL_HISTORY(59),

    HISTORY_LIKED(60),

    QUIZ_EDIT(61),

    QUIZ_LIST(62),

    SETTING_PREFERENCE(63),

    SETTING_ROAM_LOCATION(64),

    PROFILE_ROAM_LOCATION(65),

    SETTING_MEMBERSHIP(66),

    TAB_FEATURED(67),

    PROFILE_DETAIL_FEATURED(68),
    /**
     * UNRECOGNIZED has no case in forNumber, so forNumber(-1) returns null rather than this
     * constant, and getNumber throws when called on it.
     */
    UNRECOGNIZED(-1),
    /**
     * The lone semicolon ends the constant list so that fields and methods can follow inside the
     * enum body.
     */
    ;

    /**
     * Each _VALUE constant repeats one enum constant's number as a compile-time int, so it can
     * appear in switch case labels over raw numbers, where reading the enum field would not
     * compile. Keep each one equal to the number passed to its constant's constructor.
     */
    public static final int PAGE_NAME_UNSPECIFIED_VALUE = 0;

    public static final int EDIT_MY_PROFILE_VALUE = 1;

    public static final int CHAT_DETAIL_VALUE = 2;

    public static final int TAB_CHOICE_VALUE = 3;

    public static final int CHAT_LIST_VALUE = 4;

    public static final int MY_PROFILE_VALUE = 5;

    public static final int TAB_MATCH_VALUE = 6;

    public static final int MATCH_SUCCESS_VALUE = 7;

    public static final int ID_VERIFICATION_VALUE = 8;

    public static final int AVATAR_UPLOAD_VALUE = 9;

    public static final int PROFILE_DETAIL_VALUE = 10;

    public static final int SETTINGS_VALUE = 11;

    public static final int PROFILE_ANSWER_VALUE = 12;

    public static final int PROFILE_JOB_VALUE = 13;

    public static final int ACCOUNT_AND_SECURITY_VALUE = 14;

    public static final int PROFILE_VISITED_CITIES_VALUE = 15;

    public static final int PROFILE_UNIVERSITY_VALUE = 16;

    public static final int HELP_AND_FEEDBACK_VALUE = 17;

    public static final int PRIVACY_VALUE = 18;

    public static final int PROFILE_FAV_SPORTS_VALUE = 19;

    public static final int PROFILE_SCREEN_NAME_VALUE = 20;

    public static final int ID_VERIFICATION_INSTRUCTION_VALUE = 21;

    public static final int PROFILE_SELF_INTRODUCTION_VALUE = 22;

    public static final int PROFILE_ALBUM_ALL_VALUE = 23;

    public static final int PROFILE_FAV_MOVIES_VALUE = 24;

    public static final int POKE_LIST_VALUE = 25;

    public static final int AGREEMENT_VALUE = 26;

    public static final int PROFILE_COMPANY_VALUE = 27;

    public static final int PREVIEW_MY_PROFILE_VALUE = 28;

    public static final int VIP_INSTRUCTION_VALUE = 29;

    public static final int PRAVICY_VALUE = 30;

    public static final int REACT_NATIVE_VALUE = 31;

    public static final int PROFILE_WECHAT_VALUE = 32;

    public static final int FEEDBACK_VALUE = 33;

    public static final int PROFILE_DETAIL_POKE_VALUE = 34;

    public static final int PROFILE_DETAIL_CHAT_VALUE = 35;

    public static final int EXPIRED_CONVERSATION_VALUE = 36;

    public static final int PROFILE_TITLE_VALUE = 37;

    public static final int PROFILE_HEIGHT_VALUE = 38;

    public static final int PROFILE_INTERESTED_EVENTS_VALUE = 39;

    public static final int PROFILE_OUTLOOK_ON_LOVE_VALUE = 40;

    public static final int PROFILE_LONELY_TAGS_VALUE = 41;

    public static final int PROFILE_HOMETOWN_VALUE = 42;

    public static final int SYSTEM_NOTIFICATION_VALUE = 44;

    public static final int SHARE_PAGE_VALUE = 45;

    public static final int TRANSACTION_DETAIL_RESTART_CONVERSATION_VALUE = 46;

    public static final int TRANSACTION_DETAIL_SUPERLIKE_VALUE = 47;

    public static final int TRANSACTION_RECOMMEND_MORE_VALUE = 48;

    public static final int SHOP_VALUE = 49;

    public static final int CHARGE_RECORD_VALUE = 50;

    public static final int DATINGKILL_VALUE = 51;

    public static final int PROFILE_DETAIL_INBOX_VALUE = 52;

    public static final int MALE_INBOX_VALUE = 53;

    public static final int PROFILE_BIRTHDAY_VALUE = 54;

    public static final int GENERAL_VALUE = 55;

    public static final int ABOUT_VALUE = 56;

    public static final int HISTORY_DISLIKED_VALUE = 57;

    public static final int TAB_ME_VALUE = 58;

    public static final int PROFILE_DETAIL_HISTORY_VALUE = 59;

    public static final int HISTORY_LIKED_VALUE = 60;

    public static final int QUIZ_EDIT_VALUE = 61;

    public static final int QUIZ_LIST_VALUE = 62;

    public static final int SETTING_PREFERENCE_VALUE = 63;

    public static final int SETTING_ROAM_LOCATION_VALUE = 64;

    public static final int PROFILE_ROAM_LOCATION_VALUE = 65;

    public static final int SETTING_MEMBERSHIP_VALUE = 66;

    public static final int TAB_FEATURED_VALUE = 67;

    public static final int PROFILE_DETAIL_FEATURED_VALUE = 68;

    @Override
    public final int getNumber() {
        // UNRECOGNIZED has no real number, so it throws here instead of leaking -1 into encoded
        // data; check for UNRECOGNIZED before calling.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * Kept only as a forwarder: it behaves exactly like forNumber, including returning null for
     * unknown numbers. As an int overload, it does not clash with the enum's built-in
     * valueOf(String).
     */
    @Deprecated

    public static PageName valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Maps a number back to its constant with one case per declared number. For example,
     * forNumber(7) gives MATCH_SUCCESS, while forNumber(43), forNumber(69) and forNumber(-1) all
     * give null, so callers must null-check the result.
     */
    public static PageName forNumber(int value) {
        switch (value) {
            case 0: return PAGE_NAME_UNSPECIFIED;
            case 1: return EDIT_MY_PROFILE;
            case 2: return CHAT_DETAIL;
            case 3: return TAB_CHOICE;
            case 4: return CHAT_LIST;
            case 5: return MY_PROFILE;
            case 6: return TAB_MATCH;
            case 7: return MATCH_SUCCESS;
            case 8: return ID_VERIFICATION;
            case 9: return AVATAR_UPLOAD;
            case 10: return PROFILE_DETAIL;
            case 11: return SETTINGS;
            case 12: return PROFILE_ANSWER;
            case 13: return PROFILE_JOB;
            case 14: return ACCOUNT_AND_SECURITY;
            case 15: return PROFILE_VISITED_CITIES;
            case 16: return PROFILE_UNIVERSITY;
            case 17: return HELP_AND_FEEDBACK;
            case 18: return PRIVACY;
            case 19: return PROFILE_FAV_SPORTS;
            case 20: return PROFILE_SCREEN_NAME;
            case 21: return ID_VERIFICATION_INSTRUCTION;
            case 22: return PROFILE_SELF_INTRODUCTION;
            case 23: return PROFILE_ALBUM_ALL;
            case 24: return PROFILE_FAV_MOVIES;
            case 25: return POKE_LIST;
            case 26: return AGREEMENT;
            case 27: return PROFILE_COMPANY;
            case 28: return PREVIEW_MY_PROFILE;
            case 29: return VIP_INSTRUCTION;
            case 30: return PRAVICY;
            case 31: return REACT_NATIVE;
            case 32: return PROFILE_WECHAT;
            case 33: return FEEDBACK;
            case 34: return PROFILE_DETAIL_POKE;
            case 35: return PROFILE_DETAIL_CHAT;
            case 36: return EXPIRED_CONVERSATION;
            case 37: return PROFILE_TITLE;
            case 38: return PROFILE_HEIGHT;
            case 39: return PROFILE_INTERESTED_EVENTS;
            case 40: return PROFILE_OUTLOOK_ON_LOVE;
            case 41: return PROFILE_LONELY_TAGS;
            case 42: return PROFILE_HOMETOWN;
            case 44: return SYSTEM_NOTIFICATION;
            case 45: return SHARE_PAGE;
            case 46: return TRANSACTION_DETAIL_RESTART_CONVERSATION;
            case 47: return TRANSACTION_DETAIL_SUPERLIKE;
            case 48: return TRANSACTION_RECOMMEND_MORE;
            case 49: return SHOP;
            case 50: return CHARGE_RECORD;
            case 51: return DATINGKILL;
            case 52: return PROFILE_DETAIL_INBOX;
            case 53: return MALE_INBOX;
            case 54: return PROFILE_BIRTHDAY;
            case 55: return GENERAL;
            case 56: return ABOUT;
            case 57: return HISTORY_DISLIKED;
            case 58: return TAB_ME;
            case 59: return PROFILE_DETAIL_HISTORY;
            case 60: return HISTORY_LIKED;
            case 61: return QUIZ_EDIT;
            case 62: return QUIZ_LIST;
            case 63: return SETTING_PREFERENCE;
            case 64: return SETTING_ROAM_LOCATION;
            case 65: return PROFILE_ROAM_LOCATION;
            case 66: return SETTING_MEMBERSHIP;
            case 67: return TAB_FEATURED;
            case 68: return PROFILE_DETAIL_FEATURED;
            // Every number outside the declared set ends here, including negatives and 43.
            default: return null;
        }
    }

    /**
     * Returns one shared map object, built once when the enum class initializes.
     */
    public static Internal.EnumLiteMap<PageName>
    internalGetValueMap() {
        return internalValueMap;
    }
    /**
     * The map keeps no table of its own: each lookup calls forNumber, so its results, null
     * included, always match that method.
     */
    private static final Internal.EnumLiteMap<
            PageName> internalValueMap =
            new Internal.EnumLiteMap<PageName>() {
                @Override
                public PageName findValueByNumber(int number) {
                    return PageName.forNumber(number);
                }
            };

    /**
     * Returns the single shared verifier rather than creating one per call.
     */
    public static Internal.EnumVerifier
    internalGetVerifier() {
        return PageNameVerifier.INSTANCE;
    }

    /**
     * Answers whether a raw number has a constant, without the caller building or holding one.
     */
    public static final class PageNameVerifier implements
            Internal.EnumVerifier {
        public static final Internal.EnumVerifier
                INSTANCE = new PageNameVerifier();

        /**
         * The private constructor leaves INSTANCE as the only verifier that can exist.
         */
        private PageNameVerifier() {}

        @Override
        public boolean isInRange(int number) {
            // True exactly when forNumber finds a constant: 0 to 42 and 44 to 68 pass, while 43,
            // 69 and -1 fail.
            return PageName.forNumber(number) != null;
        }
    };

    /**
     * Holds the number passed at declaration; it never changes after construction and is read only
     * through getNumber.
     */
    private final int value;

    private PageName(int value) {
        // Each constant's declared number is stored here once, when the enum class initializes.
        this.value = value;
    }

}
