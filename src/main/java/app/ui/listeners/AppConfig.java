/*
 * Process-wide config held in static fields, so every screen reads and writes the same values with
 * no instance and no locking. Unset strings stay null and unset ints stay 0 until something
 * assigns them; baseUrl is the only field given a starting value.
 */
package app.ui.listeners;

/**
 * The channel's config as Splash loads it. dataLoaded is true only after a full answer was read.
 */
public class AppConfig {
    // The config server; points at this machine.
    public static String baseUrl = "http://localhost:8080";

    /**
     * Static, so it outlives any one activity; AppTest clears it before each test and then waits
     * until it turns true.
     */
    public static boolean dataLoaded;

    public static String kanal;
    public static String idTelegram;
    public static String whatsapp;
    public static String email;
    public static String ferekans;
    public static String website;

    public static String donateIran;
    public static String donateKharej;
    public static String donatePaypal;
    public static int donateButton;

    public static String linkTv;

    public static int enableBtnYoutube;
    public static String linkYoutube;
    public static String linkFullYoutube;
    public static String linkSwitchYoutube;
    public static String linkTwitter;
    public static int enableBtnPeriscope;

    public static String titr;
    public static String tdBank;
    public static String financial;
    public static String accountNumber;
    public static String swiftCode;
    public static String nameAddress;

    public static String paypal;
    public static String emailDonate;

    public static String irBankTitle;
    public static String irBankName;
    public static String irShomareHesab;
    public static String irShomareKart;

    public static int voiceMode;
}
