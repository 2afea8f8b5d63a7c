/*
 * Serves as the app's home screen and also runs the tasks stored on a scanned tag. onCreate fills
 * five category lists from parallel static arrays and wires each row to an editor or upgrade
 * activity. It then caches system service handles in fields. Only when the launching intent is an
 * NDEF tag whose MIME type is "application/" plus the package name does it go on to the tasks: it
 * splits each record's payload into a leading code character and the record's digits, and passes
 * both to Apply_function_task. That method switches on the code to change one device setting, and
 * most branches close the activity and show a toast through UtilsClass. The fields it reads must
 * be set before the tag block in onCreate, and a camera task waiting on permission resumes in
 * onRequestPermissionsResult.
 */
package com.selmeto.mainpart;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.UiModeManager;
import android.bluetooth.BluetoothAdapter;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Camera;
import android.hardware.camera2.CameraManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.common.api.GoogleApiClient;
import com.telmera.mapdemo.Locationactivity;
import com.selmeto.adpter.Taskadpter_new;
import com.selmeto.utility.ListUtils;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Suppresses deprecation warnings for the whole class, which covers the legacy Camera calls and
 * older settings calls used below. Implementing the permission result callback lets the camera
 * request from requestCameraPermission come back to onRequestPermissionsResult in this class.
 */
@SuppressWarnings("deprecation")
public class MainActivity extends AppCompatActivity
        implements ActivityCompat.OnRequestPermissionsResultCallback {
    public static int OVERLAY_PERMISSION_REQ_CODE = 1234;
    /**
     * Request code sent with the write-settings permission screen. Tasks P, V, n, r, s and z use
     * it when Settings.System.canWrite reports false on API 23 and later.
     */
    public static final int WRITE_SETTINGS_PERMISSION_REQ_CODE = 1970;
    public static String PACKAGE_NAME;
    /**
     * tv_web and tv_map receive their section header text in onCreate, and tv_type shows the NFC
     * status message chosen there.
     */
    TextView tv_web, tv_map, tv_type;
    private static final int PERMISSION_REQUEST_CODE = 1;
    private static final int REQUEST_CAMERA = 0;
    private static final int REQUEST_WRITE_SETING = 2;
    /**
     * Shows the NFC status image chosen in onCreate: not supported, disabled, or ready.
     */
    ImageView img_test;
    private View mLayout;
    /**
     * The five category lists. Each list's row positions must line up both with its listener's
     * switch cases in onCreate and with the index order of its three data arrays.
     */
    ListView listview, listview_communication, listview_map, listview_utility, listview_automate;
    /**
     * Log tag shared by most log calls in this class. The tag-reading block in onCreate logs under
     * the literal "MainActivity" instead.
     */
    static String Tag = "MainActivity";
    /**
     * Bluetooth adapter read by task 'B'. It is assigned near the end of onCreate, before the tag
     * block runs.
     */
    BluetoothAdapter bluetooth;
    AudioManager mobilemode;
    WifiManager wifi;
    /**
     * Holds the decoded payload of the record currently being processed. Each loop pass in
     * onCreate overwrites it, so after the loop it keeps the last non-empty record.
     */
    String nfcData = null;
    String nfcData2 = null;
    NfcManager manager_s;
    Display bmode;
    ArrayList<String> myList;

    /**
     * valuenum collects every digit of the current payload in order and is the value passed to
     * Apply_function_task. valuestring collects the remaining characters. sleepvaluetime is the
     * label for the screen timeout chosen by task 's' and keeps its last value between calls.
     */
    String valuenum, valuestring, sleepvaluetime;
    /**
     * Value read from the global "mobile_data" setting by the toggle branch of task 'd'. As a
     * field it starts at 0 and keeps its previous value if that read throws; in that case the
     * toggle branch goes on as if data were off.
     */
    int mobile_data_taggle;
    /**
     * Package manager used by the flashlight task to check for a camera feature before touching
     * the torch.
     */
    PackageManager pm1;

    /**
     * Rows of the web and app list. task, task_brief and image go together into one adapter in
     * onCreate, and the listview listener maps click positions 0, 1 and 2 to the URL, upgrade and
     * application screens. Keep the three arrays the same length and order, and reorder the switch
     * cases whenever an array is reordered.
     */
    public static String[] task = {"Open a webpage  ", "Conference  ", "Application   "};
    public static Integer[] image = {R.drawable.url, R.drawable.confrence, R.drawable.application};
    public static String[] task_brief = {"Add a URL record  ", "One tap conference                                  Pro  ", "Add Application record  "};

    /**
     * Map and social rows. The listview_map listener maps positions 0 to 4 to the location,
     * address, social, upgrade and video screens, so this order has to stay in step with its
     * switch.
     */
    public static String[] task_map = {"Location  ", "Address  ", "Social networks  ", "Skype", "Video"};
    public static Integer[] image_map = {R.drawable.location, R.drawable.address, R.drawable.socialmedia, R.drawable.skype, R.drawable.video};
    public static String[] task_brief_map = {"Add a location  ", "Add a address   ", "Social networks  ", "Skype                                                           Pro ", "Add a video link  "};
    // Automate
    public static String[] task_automate = {"Networks  ", "Sound & Media  ", "Display  ", "Profile  ", "Root  "};
    /**
     * Automate rows. Positions 0 to 4 open Network, MediaActivity, DisplayActivity, ConfigActivity
     * and RootActivity, in that order.
     */
    public static Integer[] image_automate = {R.drawable.network, R.drawable.sound, R.drawable.display, R.drawable.configuration, R.drawable.root};
    public static String[] task_brief_automate = {"Manage your networks  ", "Sound controls and media  ", "Set display setting  ", "Manage the configuration of your device  ", "Utility that require root access  "};


    /**
     * Utility rows work differently from the other lists. Rows 0 and 1 queue a camera or
     * flashlight task into TasksActivity, while rows 2 to 4 lead to the upgrade screen.
     */
    public static Integer[] image_ss = {R.drawable.camera, R.drawable.flashlight, R.drawable.googleok, R.drawable.whatsapp, R.drawable.music};
    public static String[] task_brief_ss = {"Open camera ", "Flashlight ", "GoogleNow                                                Pro  ", "WhatsApp                                                  Pro  ", "Music                                                         Pro  "};
    public static String[] task_ss = {"Open camera  ", "Flashlight  ", "Google Now  ", "WhatsApp  ", "Music  "};
    /**
     * Legacy camera opened by the flashlight task on devices below API 23 to hold torch mode. The
     * same task releases any camera still held here before opening it again.
     */
    private Camera camera;

    /**
     * Communication rows. Positions 0 to 4 open the mail, contact, phone, upgrade and SMS screens.
     */
    public static String[] task_sss = {"Mail  ", "Contact  ", "Phone call  ", "Visiting card  ", "SMS"};
    public static Integer[] image_sss = {R.drawable.email, R.drawable.contact, R.drawable.call, R.drawable.visiting_card, R.drawable.sms};
    public static String[] task_brief_sss = {"Add mail record  ", "Add contact  ", "Add phone number  ", "Add visiting card                                         Pro ", "Add sms  "};
    public static Context context;

    private final String COMMAND_FLIGHT_MODE_1 = "settings put global airplane_mode_on";
    private final String COMMAND_FLIGHT_MODE_2 = "am broadcast -a android.intent.action.AIRPLANE_MODE --ez state";
    /**
     * isFlashOn and iscamera both start true and block each other within one activity instance.
     * The flashlight task '>' sets iscamera false, and the camera task '?' sets isFlashOn false.
     * For a tag holding "?Camera" and then ">flashlight", the camera runs and the flashlight
     * record is then skipped.
     */
    private boolean isFlashOn = true;
    private boolean iscamera = true;
    UiModeManager manager_ui;
    /**
     * Toast helper created in onCreate before the tag block, since almost every task branch
     * reports its result through showToast1.
     */
    UtilsClass utilityclass;
    /**
     * Connectivity manager on which task 'd' invokes setMobileDataEnabled through reflection.
     */
    ConnectivityManager dataManager;
    /**
     * Input method manager for task 'i'. It is obtained from the application context, not the
     * activity.
     */
    InputMethodManager imeManager;
    PowerManager pm;
    ActionBar actionBar;
    /**
     * Audio manager used for every stream volume task and for the ringer mode changes of task 'P'.
     */
    private AudioManager myAudioManager;
    private GoogleApiClient client;
    /**
     * Analytics tracker taken from the application object and used to send a screen view each time
     * the activity resumes.
     */
    private Tracker mtracker;
    private Activity activity;




    /**
     * Builds the screen, then caches service handles, then processes a tag intent if one launched
     * the activity. This order matters: utilityclass, myAudioManager, bluetooth, wifi,
     * dataManager, manager_ui and imeManager are all read by Apply_function_task, which the tag
     * block calls near the end.
     */
    @SuppressLint("WifiManagerLeak")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.listgrid_latestwo);
        // Sets the action bar elevation to zero, which removes its shadow.
        getSupportActionBar().setElevation(0);


        img_test = (ImageView) findViewById(R.id.delete);
        tv_web = (TextView) findViewById(R.id.tx_web);
        tv_map = (TextView) findViewById(R.id.maptv);
        tv_type = (TextView) findViewById(R.id.tvtypetext);
        listview = (ListView) findViewById(R.id.listView1);
        listview_communication = (ListView) findViewById(R.id.listView2);
        listview_map = (ListView) findViewById(R.id.listView3);
        listview_utility = (ListView) findViewById(R.id.listView_utility);
        listview_automate = (ListView) findViewById(R.id.listView_automate);


        // The cast requires the manifest to name GoogleAnalyticNFC as the application class.
        // Otherwise it throws ClassCastException here and in every click listener that repeats the
        // cast.
        GoogleAnalyticNFC application = (GoogleAnalyticNFC) getApplication();
        mtracker = application.getDefaultTracker();


        tv_web.setText("Web & App");
        tv_map.setText("Map & Social Network");
        pm1 = getPackageManager();
        // Three outcomes follow. No NFC service, or no default adapter, shows the not-supported
        // image and text. An adapter that is switched off shows the disabled state and opens the
        // settings prompt dialog. An enabled adapter shows the usage hint.
        manager_s = (NfcManager) getSystemService(NFC_SERVICE);

        if (manager_s == null) {
            img_test.setImageResource(R.drawable.nfc_not_exist);
            tv_type.setText("Your phone doesn't support NFC");
        } else {
            NfcAdapter adapter = manager_s.getDefaultAdapter();
            if (adapter != null) {
                if (adapter == null || !adapter.isEnabled()) {
                    tv_type.setText("NFC is disabled . Enable NFC  from setting ");
                    img_test.setImageResource(R.drawable.nfc_disable);
                    // Offers a shortcut to the system settings screen so the user can switch NFC
                    // on.
                    showCustomDialogEdit_s();

                } else {
                    img_test.setImageResource(R.drawable.nfc_exist);
                    tv_type.setText("Add any smart tag action save it that's it,next time for executing the task simply tap your phone to smart tag");
                }
            } else {
                img_test.setImageResource(R.drawable.nfc_not_exist);
                tv_type.setText("Your phone doesn't support NFC");
            }
        }

        // Each adapter takes a title array, a brief array and an image array of equal length.
        // listview gets its adapter here and the other four lists get theirs below.
        Taskadpter_new adpt_app = new Taskadpter_new(MainActivity.this, task, task_brief, image);
        listview.setAdapter(adpt_app);
        Taskadpter_new adpt_map = new Taskadpter_new(MainActivity.this, task_map, task_brief_map, image_map);
        Taskadpter_new adpt_utility = new Taskadpter_new(MainActivity.this, task_ss, task_brief_ss, image_ss);
        Taskadpter_new adpt_communication = new Taskadpter_new(MainActivity.this, task_sss, task_brief_sss, image_sss);
        Taskadpter_new adpt_automate = new Taskadpter_new(MainActivity.this, task_automate, task_brief_automate, image_automate);


        listview_communication.setAdapter(adpt_communication);
        listview_map.setAdapter(adpt_map);
        // setDynamicHeight is called for all five lists, each after that list's setAdapter call.
        ListUtils.setDynamicHeight(listview);
        ListUtils.setDynamicHeight(listview_communication);
        ListUtils.setDynamicHeight(listview_map);
        listview_utility.setAdapter(adpt_utility);
        listview_automate.setAdapter(adpt_automate);
        ListUtils.setDynamicHeight(listview_automate);
        ListUtils.setDynamicHeight(listview_utility);


        // Created before the tag block below, because the task branches call showToast1 on it.
        utilityclass = new UtilsClass(this);

        actionBar = getSupportActionBar();
        actionBar.show();

        // Web and app rows. Position 1 is an upgrade row that sends an analytics event before
        // opening Pro_Activity; the other rows open their editors directly.
        // FLAG_ACTIVITY_CLEAR_TOP means that if the target already sits in the task, the
        // activities above it are closed instead of a second copy being stacked.
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {

                // The tracker is fetched on every click, but only the upgrade case uses it.
                Tracker t = ((GoogleAnalyticNFC) getApplication()).getDefaultTracker();

                switch (position) {

                    case 0: {


                        Intent intent = new Intent(MainActivity.this, UrlActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        Log.i(Tag, "Activity call Textactivity");
                        startActivity(intent);
                        break;
                    }


                    case 1:{

                        Intent intent = new Intent(MainActivity.this, Pro_Activity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        Log.i(Tag, "Activity call Textactivity");
                        t.send(new HitBuilders.EventBuilder()
                                .setCategory("URL")
                                .setAction("Confrence")
                                .setLabel("Pro version")
                                .build());
                        startActivity(intent);
                        break;
                    }

                    case 2: {


                        Intent intent = new Intent(MainActivity.this, AppActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        Log.i(Tag, "Activity call Textactivity");
                        startActivity(intent);
                        break;
                    }


                    default:
                        break;
                }

            }

        });

        // Communication rows 0 to 4 map to mail, contact, phone, upgrade and SMS, matching the
        // order of task_sss. Only the upgrade row, position 3, sends an event.
        listview_communication.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                Tracker t = ((GoogleAnalyticNFC) getApplication()).getDefaultTracker();

                switch (position) {
                    case 0: {


                        Intent intent = new Intent(MainActivity.this, MailActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        break;
                    }
                    case 1: {
                        Intent intent = new Intent(MainActivity.this, ContactActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        break;
                    }

                    case 2: {


                        Intent intent = new Intent(MainActivity.this, PhoneActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        break;
                    }
                    case 3: {
                        Intent intent = new Intent(MainActivity.this, Pro_Activity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        t.send(new HitBuilders.EventBuilder()
                                .setCategory("Communication")
                                .setAction("VistingCard")
                                .setLabel("Pro version")
                                .build());
                        startActivity(intent);
                        break;
                    }

                    case 4: {

                        Intent intent = new Intent(MainActivity.this, SmsActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        break;
                    }
                    default:
                        break;

                }

            }
        });

        // Map and social rows follow task_map order. The upgrade row, position 3, sends an event
        // under category "Social Network" before opening Pro_Activity.
        listview_map.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Tracker t = ((GoogleAnalyticNFC) getApplication()).getDefaultTracker();


                switch (position) {

                    case 0:

                    {

                        Intent intent = new Intent(MainActivity.this, Locationactivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        break;
                    }
                    case 1: {


                        Intent intent = new Intent(MainActivity.this, AddressActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        break;
                    }
                    case 2: {


                        Intent intent = new Intent(MainActivity.this, SocialActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        break;
                    }
                    case 3: {

                        Intent intent = new Intent(MainActivity.this, Pro_Activity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        t.send(new HitBuilders.EventBuilder()
                                .setCategory("Social Network")
                                .setAction("Skype")
                                .setLabel("Pro version")
                                .build());
                        startActivity(intent);
                        break;
                    }
                    case 4: {


                        Intent intent = new Intent(MainActivity.this, VideoActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        break;
                    }
                    default:
                        break;


                }
            }
        });

        // Utility rows 0 and 1 append a ready-made task to the four static lists in TasksActivity
        // and then open it. Rows 2 to 4 only record an event and open the upgrade screen.
        listview_utility.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Tracker t = ((GoogleAnalyticNFC) getApplication()).getDefaultTracker();
                switch (position) {

                    case 0: {
                        // The first character is the task code that Apply_function_task switches
                        // on, here '?' for the camera. The string has no digits, so its value
                        // would be empty, and the camera case does not read the value.
                        String s = "?Camera";
                        // All four TasksActivity lists are appended together so that one index
                        // keeps describing one task across them. Adding to only some of them would
                        // misalign every later entry.
                        TasksActivity.task_add.add(s);
                        TasksActivity.task_add_image.add(R.drawable.camera);
                        TasksActivity.task_add_type.add("Camera");
                        TasksActivity.task_add_action.add("Open your Camera");

                        Intent intent = new Intent(MainActivity.this, TasksActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        t.send(new HitBuilders.EventBuilder()
                                .setCategory(getString(R.string.categoryId))
                                .setAction(getString(R.string.actionId))
                                .setLabel(getString(R.string.labelId))
                                .build());
                        startActivity(intent);
                        break;
                    }
                    case 1: {

                        // '>' selects the flashlight case. Like the camera entry, it carries no
                        // digits.
                        String s_flash = ">flashlight";
                        TasksActivity.task_add.add(s_flash);
                        TasksActivity.task_add_image.add(R.drawable.flashlight);
                        TasksActivity.task_add_type.add("Flashlight");
                        TasksActivity.task_add_action.add("Open your flashlight");
                        Intent intent = new Intent(MainActivity.this, TasksActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        t.send(new HitBuilders.EventBuilder()
                                .setCategory(getString(R.string.categoryId))
                                .setAction(getString(R.string.actionId2))
                                .setLabel(getString(R.string.labelId))
                                .build());
                        startActivity(intent);
                        break;


                    }

                    // Rows 2, 3 and 4 each send an event under category "Utility" with their own
                    // action, then open the upgrade screen.
                    case 2: {

                        Intent intent = new Intent(MainActivity.this, Pro_Activity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        t.send(new HitBuilders.EventBuilder()
                                .setCategory("Utility")
                                .setAction("Google Now")
                                .setLabel("Pro")
                                .build());
                        startActivity(intent);
                        break;
                    }

                    case 3: {

                        Intent intent = new Intent(MainActivity.this, Pro_Activity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        Log.i(Tag, "Activity call Textactivity");
                        t.send(new HitBuilders.EventBuilder()
                                .setCategory("Utility")
                                .setAction("WhatsApp")
                                .setLabel("Pro")
                                .build());
                        startActivity(intent);
                        break;
                    }

                    case 4: {

                        Intent intent = new Intent(MainActivity.this, Pro_Activity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        Log.i(Tag, "Activity call Textactivity");
                        t.send(new HitBuilders.EventBuilder()
                                .setCategory("Utility")
                                .setAction("Music")
                                .setLabel("Pro")
                                .build());
                        startActivity(intent);
                        break;
                    }


                    default:
                        break;
                }
            }

        });
        // Automate rows open their settings editors in task_automate order, and none of them sends
        // an analytics event.
        listview_automate.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {

                    case 0: {

                        Intent intent = new Intent(MainActivity.this, Network.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        Log.i(Tag, "Activity call Textactivity");
                        startActivity(intent);
                        break;
                    }
                    case 1: {


                        Intent intent = new Intent(MainActivity.this, MediaActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        Log.i(Tag, "Activity call Textactivity");
                        startActivity(intent);
                        break;
                    }

                    case 2: {


                        Intent intent = new Intent(MainActivity.this, DisplayActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        Log.i(Tag, "Activity call Textactivity");
                        startActivity(intent);
                        break;
                    }
                    case 3: {
                        Intent intent = new Intent(MainActivity.this, ConfigActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        break;
                    }
                    case 4: {


                        Intent intent = new Intent(MainActivity.this, RootActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        break;
                    }
                    default:
                        break;


                }


            }

        });



        // getDefaultAdapter returns null on hardware without Bluetooth.
        bluetooth = BluetoothAdapter.getDefaultAdapter();

        myAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Task 'i' checks this manager for null before using it.
        imeManager = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);



        pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // dataManager is read by task 'd', and manager_ui by the car mode task 'c'.
        dataManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        manager_ui = (UiModeManager) getSystemService(Context.UI_MODE_SERVICE);

        // The launching intent decides whether this start is a normal launch or a tag scan.
        Intent intent = getIntent();
        // Wi-Fi handle for task 'W'. It has to be set before the tag block below runs.
        wifi = (WifiManager) getSystemService(Context.WIFI_SERVICE);
        Log.i(Tag, "oncreate" + intent.getType());
        // Tasks run only when Android hands over a scanned tag with the app's records.
        if (NfcAdapter.ACTION_NDEF_DISCOVERED.equals(intent.getAction()) && intent.getParcelableExtra(NfcAdapter.EXTRA_TAG) != null
                && intent.getType() != null && intent.getType().equals("application/" + getPackageName())) {

            Log.i(Tag, "oncreate if condition");
            myList = new ArrayList<String>();

            // Only the first NDEF message is read; any further messages in the same intent are
            // ignored.
            android.os.Parcelable[] ndefMessages = intent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES);
            // An empty array as the default makes the loop below run zero times when no usable
            // message arrived.
            NdefRecord[] relayRecord = new NdefRecord[0];
            if (ndefMessages != null && ndefMessages.length > 0 && ndefMessages[0] instanceof NdefMessage) {
                relayRecord = ((NdefMessage) ndefMessages[0]).getRecords();
            }

            // The last record is skipped; every other record holds one task
            for (int ii = 0; ii < relayRecord.length - 1; ii++) {
                // With the loop bound of length minus one, a message with a single record runs no
                // task, and one with four records runs the first three.
                byte[] payload = relayRecord[ii].getPayload();
                // Empty payloads are skipped, which also keeps charAt(0) and charAt(lentype - 1)
                // below in range.
                if (payload == null || payload.length == 0) {
                    continue;
                }
                // Decodes the bytes with the platform default charset. The code below reads the
                // first character as the task code and collects the digits as its value.
                nfcData = new String(payload);
                String text = nfcData;
                // Splits the payload by character class, gathering digits wherever they appear.
                // For example, "V128" gives digits "128" and rest "V", and "R1x5" gives "15" and
                // "Rx".
                StringBuilder myNumbers = new StringBuilder();
                StringBuilder nonDigits = new StringBuilder();
                for (int i1 = 0; i1 < text.length(); i1++) {
                    if (Character.isDigit(text.charAt(i1))) {
                        myNumbers.append(text.charAt(i1));
                        System.out.println(text.charAt(i1) + " is a digit.");
                    } else {
                        nonDigits.append(text.charAt(i1));
                        System.out.println(text.charAt(i1) + " not a digit.");

                    }

                }
                valuenum = myNumbers.toString();
                valuestring = nonDigits.toString();
                Log.i("MainActivity", "type sample" + valuenum);

                Log.i("MainActivity", "telmera" + nfcData);

                Log.i("MainActivity", "telmera" + nfcData.charAt(0));
                int lentype = nfcData.length();
                // The first character, widened to its char code, is the task code matched against
                // the char case labels in Apply_function_task. The last character is only logged.
                int type = nfcData.charAt(0);
                int type_value = nfcData.charAt(lentype - 1);
                Log.i("MainActivity", "type" + lentype);
                Log.i("MainActivity", "type" + type);
                Log.i("MainActivity", "type" + type_value);
                if (nfcData != null) {

                    try {
                        // Called once per record, so one tag can chain several tasks. Most cases
                        // call finish(), but later records in this loop still run, because finish
                        // does not stop the loop.
                        Apply_function_task(nfcData, type, valuenum);
                    } catch (NumberFormatException e) {
                        // Reached when Integer.parseInt in a volume or brightness case gets an
                        // empty value, for example a record of just "M". The record is logged and
                        // the loop moves on to the next one.
                        Log.w("MainActivity", "invalid task value " + valuenum, e);
                    }

                }
            }

        }
        client = new GoogleApiClient.Builder(MainActivity.this).addApi(AppIndex.API).build();


    }

    @Override
    protected void onResume() {
        super.onResume();

        mtracker.setScreenName("MainActivity");
        // Sends one screen view hit under the name "MainActivity" every time the activity resumes.
        mtracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true shows the menu, whose item clicks onOptionsItemSelected below handles.
        return true;
    }

    /**
     * Maps each menu id to a target. Settings goes to the reader screen, history goes to the
     * upgrade screen with an event, two items open web pages, and the rest open the tag formatting
     * and about screens. Any other id falls through to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_settings) {


            // The action_settings item opens ReadActivity rather than a settings screen.
            Intent intent = new Intent(MainActivity.this, com.selmeto.mainpart.ReadActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            Log.i(Tag, "Activity call Textactivity");
            startActivity(intent);
            return true;
        } else if (id == R.id.history) {

            // History is treated as an upgrade feature: an event with category and action
            // "History" is sent before Pro_Activity opens.
            Tracker t = ((GoogleAnalyticNFC) getApplication()).getDefaultTracker();
            Intent intent = new Intent(MainActivity.this, Pro_Activity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            Log.i(Tag, "Activity call Textactivity");
            t.send(new HitBuilders.EventBuilder()
                    .setCategory("History")
                    .setAction("History")
                    .setLabel("Pro version")
                    .build());
            startActivity(intent);
            return true;


        } else if (id == R.id.smart_nfc_pro) {

            // Opens the paid edition's store page through whatever app handles ACTION_VIEW for
            // that URL.
            Intent i1 = new Intent(Intent.ACTION_VIEW);
            i1.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.selmeto_pro.mainpart&hl=en "));
            startActivity(i1);
            return true;


        } else if (id == R.id.action_settings_buy) {

            // Opens a web page for buying tags through the default ACTION_VIEW handler.
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://shop.example/nfc-tags"));
            startActivity(i);
            return true;

        } else if (id == R.id.action_settings_formate) {

            Intent intent = new Intent(MainActivity.this, FormateNFC.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            Log.i(Tag, "Activity call Textactivity");
            startActivity(intent);
            return true;

        } else if (id == R.id.action_settings_about) {

            Intent intent = new Intent(MainActivity.this, AboutActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            Log.i(Tag, "Activity call Textactivity");
            startActivity(intent);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Runs one task. type_a is the char code of the record's first character, and valuensm is the
     * record's digit string. Toggle tasks read "0" as off, "1" as on and "2" as flip, and an
     * unmatched value does nothing. Volume tasks parse the digits as the new level. On success
     * most cases call finish() and then showToast1. Cases gated by a permission open the grant
     * screen and break without applying, so the tag has to be scanned again after granting.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void Apply_function_task(String data, int type_a, String valuensm) {
        Log.i(Tag, "task execution type a " + type_a + "value name" + valuensm);

        switch (type_a) {


            // '#' asks su to reboot the device. The activity finishes and the toast shows before
            // waitFor, which then blocks this thread until su exits. If exec throws because su
            // cannot be started, the catch reports that the device is not rooted.
            case '#': {
                try {

                    Log.i("rebbbotcall", "rebootcall");
                    Process proc = Runtime.getRuntime().exec(new String[]{"su", "-c", "reboot"});

                    finish();

                    utilityclass.showToast1("Device Reboot");

                    proc.waitFor();
                }

                catch (Exception ex) {

                    finish();
                    utilityclass.showToast1("Device is not rooted");
                    ex.printStackTrace();

                }
                break;
            }
            // '$' passes "reboot -p" through su to power the device off. Finishing, the toast, the
            // wait and failure handling all work as in the reboot case.
            case '$': {
                try {
                    Log.i("shutdowncall","shutdowncall");

                    Process proc = Runtime.getRuntime().exec(new String[]{ "su", "-c", "reboot -p" });
                    finish();
                    utilityclass.showToast1("Device Shutdown");
                    proc.waitFor();

                } catch (Exception ex) {
                    ex.printStackTrace();
                    finish();
                    utilityclass.showToast1("Device is not rooted");

                }
                break;

            }

            // '>' switches the torch on unless the camera task ran first in this activity
            // instance. It clears iscamera, so a later '?' record on the same tag is skipped. Any
            // exception, such as an empty camera id list or a camera already in use, is only
            // printed.
            case '>':

                try {
                    if (isFlashOn == true) {
                        iscamera = false;
                        if (camera != null) {
                            // Frees a legacy camera still held from an earlier call before a new
                            // one is opened.
                            camera.release();
                        }

                        // Without a camera feature, the task shows its own toast and leaves the
                        // activity open.
                        if (!pm1.hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
                            Log.e("err", "Device has no camera!");

                            Toast.makeText(getApplicationContext(), "Your device doesn't have camera!", Toast.LENGTH_SHORT).show();

                        } else {

                            // On API 23 and later, the torch is switched through CameraManager
                            // using the first id from getCameraIdList, without opening the camera.
                            // Older versions open the legacy camera, set FLASH_MODE_TORCH and keep
                            // the object in the camera field.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                CameraManager camManager = (CameraManager) getSystemService(CAMERA_SERVICE);
                                String cameraId = null;
                                cameraId = camManager.getCameraIdList()[0];
                                camManager.setTorchMode(cameraId, true);
                                finish();
                                utilityclass.showToast1("Flashlight on");
                            } else {
                                camera = Camera.open();
                                Camera.Parameters p = camera.getParameters();
                                p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                camera.setParameters(p);
                                finish();
                                utilityclass.showToast1("Flashlight on");
                            }


                        }
                    }

                }
                catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case '?':

                // '?' opens the image capture screen unless the flashlight task ran first, and it
                // clears isFlashOn so a later '>' record is skipped. Without the CAMERA permission
                // it only requests it; onRequestPermissionsResult then opens the capture screen
                // itself.
                if (iscamera == true) {

                    isFlashOn = false;
                    // This local int shadows the camera field inside the case and holds the result
                    // of the permission check.
                    int camera = ActivityCompat.checkSelfPermission(this,
                            Manifest.permission.CAMERA);

                    if (camera != PackageManager.PERMISSION_GRANTED) {
                        requestCameraPermission();
                    } else {
                        Intent cameraIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);

                        startActivity(cameraIntent);
                        finish();

                        utilityclass.showToast1("Camera on");

                    }
                }
                break;
            // 'A' sets the alarm stream to the parsed level, so "A5" gives level 5. Flag 0 changes
            // the volume without showing the system volume panel.
            case 'A': {
                int origionalVolume2 = Integer.parseInt(valuensm);
                myAudioManager.setStreamVolume(AudioManager.STREAM_ALARM, origionalVolume2, 0);
                finish();
                utilityclass.showToast1("Alarm Volume " + origionalVolume2);
                break;
            }
            // 'B' controls Bluetooth: "0" disables it, "1" enables it, and "2" flips the state
            // reported by isEnabled.
            case 'B':


                if (valuensm.equalsIgnoreCase("0")) {
                    Log.i(Tag, "bluetooth disable call");
                    bluetooth.disable();
                    finish();
                    utilityclass.showToast1("Bluetooth Disable");


                } else if (valuensm.equalsIgnoreCase("1")) {

                    bluetooth.enable();
                    Log.i(Tag, "bluetooth Enable  call");
                    finish();
                    utilityclass.showToast1("Bluetooth Enable");

                } else if (valuensm.equalsIgnoreCase("2")) {


                    Log.i(Tag, "bluetooth Toggle  call");

                    if (!bluetooth.isEnabled()) {
                        bluetooth.enable();
                    } else {
                        bluetooth.disable();
                    }
                    finish();
                        utilityclass.showToast1("Bluetooth Toogle");


                }
                break;
            // 'C' sets the voice call stream, with parsing and flags as in case 'A'.
            case 'C': {
                int origionalVolume6 = Integer.parseInt(valuensm);
                myAudioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, origionalVolume6, 0);
                finish();
                utilityclass.showToast1("Voice Call Volume " + origionalVolume6);
                break;
            }
            // 'D' sets the DTMF tone stream in the same way.
            case 'D': {
                int origionalVolume5 = Integer.parseInt(valuensm);
                myAudioManager.setStreamVolume(AudioManager.STREAM_DTMF, origionalVolume5, 0);
                finish();
                utilityclass.showToast1("DTMF Volume " + origionalVolume5);
                break;
            }

            // 'G' starts a voice search activity by its explicit package and class name. If that
            // app is absent, ActivityNotFoundException is swallowed, so no toast appears and the
            // activity stays open.
            case 'G': {

                Intent startNow = new Intent(Intent.ACTION_MAIN);

                startNow.setClassName("com.google.android.googlequicksearchbox",
                        "com.google.android.googlequicksearchbox.VoiceSearchActivity");


                try {
                    startActivity(startNow);
                    finish();
                    utilityclass.showToast1("Google Now");

                } catch (ActivityNotFoundException e) {
                }

                break;
            }
            // 'H' controls the hotspot. "1" and "0" call setWifiApEnabled on WifiManager through
            // reflection with a null configuration and true or false, and "2" delegates to
            // ApManager. A failed enable still finishes the activity, while a failed disable
            // leaves it open after its toast.
            case 'H':
                if (valuensm.equalsIgnoreCase("1")) {
                    Log.i(Tag, "hotspot disable call");


                    WifiManager wifimanager = (WifiManager) getSystemService(WIFI_SERVICE);
                    WifiConfiguration wificonfiguration = null;
                    try {
                        Method method = wifimanager.getClass().getMethod("setWifiApEnabled", WifiConfiguration.class, boolean.class);
                        method.invoke(wifimanager, wificonfiguration, true);
                        finish();
                        utilityclass.showToast1("Hostpot Enable");
                    } catch (Exception e) {
                        e.printStackTrace();
                        finish();
                        utilityclass.showToast1("Hotspot Enable failed");
                    }


                } else if (valuensm.equalsIgnoreCase("0")) {

                    WifiManager wifimanager = (WifiManager) getSystemService(WIFI_SERVICE);

                    try {
                        Log.i("MainActivity","hotspot call disable");
                        Method method = wifimanager.getClass().getMethod("setWifiApEnabled", WifiConfiguration.class, boolean.class);
                        method.invoke(wifimanager, null, false);
                        finish();
                        utilityclass.showToast1("Hostpot Disable");


                    } catch (Exception e) {
                        e.printStackTrace();
                        utilityclass.showToast1("Hotspot Disable failed");
                    }
                } else if (valuensm.equalsIgnoreCase("2")) {


                    Log.i(Tag, "hotspot Toggle  call");

                    // hotspotOn is read only for the log. The boolean returned by
                    // ApManager.configApState picks the success or failure toast.
                    boolean hotspotOn = ApManager.isApOn(MainActivity.this);
                    Log.i("Mainactivity hotspot", hotspotOn + "");
                    boolean toggled = ApManager.configApState(MainActivity.this);
                    finish();
                    utilityclass.showToast1(toggled ? " Hostpot Toggle" : "Hotspot Toggle failed");


                }
                break;
            // 'M' sets the music stream; for example, "M10" sets level 10.
            case 'M': {
                int origionalVolume1 = Integer.parseInt(valuensm);
                myAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, origionalVolume1, 0);
                finish();
                utilityclass.showToast1("Music Volume " + origionalVolume1);
                break;
            }
            // 'N' sets the notification stream level from the digits.
            case 'N': {
                int origionalVolume3 = Integer.parseInt(valuensm);
                myAudioManager.setStreamVolume(AudioManager.STREAM_NOTIFICATION, origionalVolume3, 0);
                finish();
                utilityclass.showToast1("Notification Volume " + origionalVolume3);
                break;
            }
            // 'P' sets the ringer mode: "0" silent, "1" vibrate, "2" normal. Two gates run first.
            // On API 24 and later without notification policy access, it opens that access screen
            // and stops. On API 23 and later without write-settings permission, it opens that
            // screen and stops.
            case 'P': {
                final NotificationManager notificationManager = (NotificationManager) getSystemService(Context.
                        NOTIFICATION_SERVICE);

                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N && !notificationManager.isNotificationPolicyAccessGranted()) {
                    Intent intent = new Intent(android.provider.Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS);
                    startActivity(intent);
                    break;
                }
                if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M) {
                    boolean retVal = Settings.System.canWrite(this);

                    if (!retVal) {
                        // The package URI is written out literally, so it must match the installed
                        // package name for the permission screen to show this app.
                        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:com.selmeto.mainpart"));
                        startActivityForResult(intent, WRITE_SETTINGS_PERMISSION_REQ_CODE);
                        break;
                    }
                }
                if (valuensm.equalsIgnoreCase("0")) {


                    myAudioManager.setRingerMode(AudioManager.RINGER_MODE_SILENT);
                    finish();
                    utilityclass.showToast1("Silent mode");

                } else if (valuensm.equalsIgnoreCase("1")) {

                    myAudioManager.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
                    finish();
                    utilityclass.showToast1("Vibrate mode");

                } else if (valuensm.equalsIgnoreCase("2")) {

                    myAudioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
                    finish();
                    utilityclass.showToast1("Normal mode");

                }


                break;
            }
            // 'R' sets the ringtone stream level from the digits.
            case 'R': {
                Log.i(Tag, "Ringtone call call");

                int origionalVolume = Integer.parseInt(valuensm);
                myAudioManager.setStreamVolume(AudioManager.STREAM_RING, origionalVolume, 0);
                finish();
                utilityclass.showToast1("Ringtone Volume " + origionalVolume);
                break;
            }
            // 'S' sets the system sounds stream level from the digits.
            case 'S': {
                int origionalVolume3 = Integer.parseInt(valuensm);
                myAudioManager.setStreamVolume(AudioManager.STREAM_SYSTEM, origionalVolume3, 0);
                finish();
                utilityclass.showToast1("System Volume " + origionalVolume3);
                break;
            }

            // 'V' writes the digits as SCREEN_BRIGHTNESS after the write-settings gate, so "V128"
            // stores 128. The platform setting uses the range 0 to 255, and the parsed value is
            // passed through unchanged.
            case 'V': {
                if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M) {
                    boolean retVal = Settings.System.canWrite(this);

                    if (!retVal) {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:com.selmeto.mainpart"));
                        startActivityForResult(intent, WRITE_SETTINGS_PERMISSION_REQ_CODE);
                        break;

                    }
                }
                int brightnessvalue = Integer.parseInt(valuensm);

                Settings.System.putInt(getContentResolver(),
                        Settings.System.SCREEN_BRIGHTNESS, brightnessvalue);

                finish();
                utilityclass.showToast1("Screen Brightness " + brightnessvalue);
                break;
            }
            // 'W' controls Wi-Fi: "0" off, "1" on, and "2" flips the state from isWifiEnabled. In
            // the "1" branch the activity finishes and shows the toast before the call, which
            // still runs because finish only schedules the close.
            case 'W':


                if (valuensm.equalsIgnoreCase("0")) {
                    Log.i(Tag, "wifi disable call");
                    wifi.setWifiEnabled(false);
                    finish();
                    utilityclass.showToast1("Wi-Fi Disable");


                } else if (valuensm.equalsIgnoreCase("1")) {


                    Log.i(Tag, "wifi Enable  call");

                    finish();
                    utilityclass.showToast1("Wi-Fi Enable");

                    wifi.setWifiEnabled(true);


                } else if (valuensm.equalsIgnoreCase("2")) {


                    Log.i(Tag, "wifi Toggle  call");

                    if (!wifi.isWifiEnabled()) {

                        wifi.setWifiEnabled(true);

                    } else {
                        wifi.setWifiEnabled(false);

                    }
                    finish();
                    utilityclass.showToast1("Wi-Fi Toggle");

                }
                break;
            // 'a' controls airplane mode through the su-based helpers below. "0" calls
            // setFlightModeoff, "1" calls setFlightModeon, and "2" calls setFlightMode, which
            // flips the current state.
            case 'a':


                if (valuensm.equalsIgnoreCase("0")) {
                    Log.i(Tag, "Airplane disable call");


                    setFlightModeoff(this);
                    finish();
                    utilityclass.showToast1("Device is not rooted");


                } else if (valuensm.equalsIgnoreCase("1")) {


                    Log.i(Tag, "Airplane Enable  call");

                    setFlightModeon(this);

                    finish();
                    utilityclass.showToast1("Device is not rooted");

                } else if (valuensm.equalsIgnoreCase("2")) {


                    Log.i(Tag, "airplae Toggle  call");

                    // isEnabled is read from the global setting only for the log; setFlightMode
                    // reads the state again itself.
                    boolean isEnabled = Settings.Global.getInt(this.getContentResolver(), Settings.Global
                            .AIRPLANE_MODE_ON, 0) == 1;

                    Log.i("buttonclick", "isenable value" + isEnabled);


                    setFlightMode(this);


                    finish();
                    utilityclass.showToast1("Device is not rooted");

                }
                break;
            // 'c' controls car mode through UiModeManager. "0" leaves it and returns to the home
            // screen, and "1" enters it and goes to the car home screen. "2" compares
            // getCurrentModeType with UI_MODE_TYPE_CAR to choose between those two.
            case 'c':

                if (valuensm.equalsIgnoreCase("0")) {
                    Log.i(Tag, "carmode disable call");


                    manager_ui.disableCarMode(UiModeManager.DISABLE_CAR_MODE_GO_HOME);

                    finish();
                    utilityclass.showToast1(" Car Mode Disable");

                } else if (valuensm.equalsIgnoreCase("1")) {
                    manager_ui.enableCarMode(UiModeManager.ENABLE_CAR_MODE_GO_CAR_HOME);

                    finish();
                    utilityclass.showToast1(" Car Mode Enable");


                    Log.i(Tag, "carmode Enable  call");


                } else if (valuensm.equalsIgnoreCase("2")) {

                    Log.i(Tag, "carmode Toggle  call");
                    boolean CarmodeEnable = false;

                    // getCurrentModeType reports the UI mode type, so only a device currently in
                    // car mode takes the disable path below.
                    if (manager_ui.getCurrentModeType() == Configuration.UI_MODE_TYPE_CAR) {
                        CarmodeEnable = true;
                    }
                    Log.i(Tag, "carmode Toggle  call" + CarmodeEnable);

                    if (CarmodeEnable) {
                        Log.i(Tag, "carmode Toggle  call if");

                        try {
                            manager_ui.disableCarMode(UiModeManager.DISABLE_CAR_MODE_GO_HOME);

                            finish();
                            utilityclass.showToast1(" Car Mode Toggle");

                        } catch (NullPointerException e) {
                            Log.i("catch if ", "catch if ");
                            Toast.makeText(getApplicationContext(),
                                    e.toString(),
                                    Toast.LENGTH_LONG).show();
                        }

                    } else {
                        Log.i("else", "else ");

                        try {
                            manager_ui.enableCarMode(UiModeManager.ENABLE_CAR_MODE_GO_CAR_HOME);
                            finish();
                            utilityclass.showToast1(" Car Mode Toggle");

                        } catch (Exception e) {
                            Log.i("catch else ", "catch else ");
                            Toast.makeText(getApplicationContext(),
                                    e.toString(),
                                    Toast.LENGTH_LONG).show();

                        }
                    }


                }

                break;
            // 'd' switches mobile data through setMobileDataEnabled on ConnectivityManager, made
            // callable with setAccessible. Reflection errors inside each branch finish with a
            // not-rooted toast, and any other exception reaches the outer catch, which does the
            // same.
            case 'd':
                try {


                    if (valuensm.equalsIgnoreCase("0")) {
                        Log.i(Tag, "datanetwork disable call");
                        Method dataMtd = null;
                        try {
                            dataMtd = ConnectivityManager.class.getDeclaredMethod("setMobileDataEnabled", boolean.class);
                        } catch (NoSuchMethodException e) {

                            e.printStackTrace();
                        }
                        dataMtd.setAccessible(true);
                        try {
                            dataMtd.invoke(dataManager, false);
                            finish();
                            utilityclass.showToast1("Mobile Data ");

                        } catch (IllegalArgumentException e) {

                            finish();
                            utilityclass.showToast1("Your device is not rooted");
                            e.printStackTrace();

                        } catch (IllegalAccessException e) {
                            finish();
                            utilityclass.showToast1("Your device is not rooted");
                            e.printStackTrace();

                        } catch (InvocationTargetException e) {
                            finish();
                            utilityclass.showToast1("Your device is not rooted");
                            e.printStackTrace();

                        }


                    } else if (valuensm.equalsIgnoreCase("1")) {
                        Log.i(Tag, "datanetwork enable call");
                        Method dataMtd = null;
                        try {
                            dataMtd = ConnectivityManager.class.getDeclaredMethod("setMobileDataEnabled", boolean.class);
                        } catch (NoSuchMethodException e) {
                            finish();
                            utilityclass.showToast1("Your device is not rooted");
                            e.printStackTrace();

                        }
                        dataMtd.setAccessible(true);
                        try {
                            dataMtd.invoke(dataManager, true);
                            finish();
                            utilityclass.showToast1("Mobile Data ");

                        } catch (IllegalArgumentException e) {
                            finish();
                            utilityclass.showToast1("Your device is not rooted");
                            e.printStackTrace();

                        } catch (IllegalAccessException e) {
                            finish();
                            utilityclass.showToast1("Your device is not rooted");
                            e.printStackTrace();

                        } catch (InvocationTargetException e) {

                            finish();
                            utilityclass.showToast1("Your device is not rooted");
                            e.printStackTrace();

                        }


                    } else if (valuensm.equalsIgnoreCase("2")) {
                        Log.i(Tag, "datanetwork enable  call");

                        try {
                            // For "2" the current state comes from the global "mobile_data"
                            // setting, where 0 means off. A value of 0 leads to enabling, and
                            // anything else to disabling.
                            mobile_data_taggle = Settings.Global.getInt(MainActivity.this.getContentResolver(), "mobile_data");
                            Log.d("datanetwork", " " + mobile_data_taggle);
                            finish();
                            utilityclass.showToast1("Mobile Data ");
                        } catch (Settings.SettingNotFoundException e) {
                            finish();
                            utilityclass.showToast1("Your device is not rooted");
                            finish();
                        }


                        if (mobile_data_taggle == 0) {

                            // This local dataManager shadows the field of the same name and is
                            // fetched again from the system service.
                            ConnectivityManager dataManager;
                            dataManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

                            Method dataMtd = null;
                            try {
                                dataMtd = ConnectivityManager.class.getDeclaredMethod("setMobileDataEnabled", boolean.class);
                            } catch (NoSuchMethodException e) {
                                finish();
                                utilityclass.showToast1("Your device is not rooted");
                                e.printStackTrace();

                            }

                            dataMtd.setAccessible(true);
                            try {
                                dataMtd.invoke(dataManager, true);
                                finish();
                                utilityclass.showToast1("Mobile Data ");

                            } catch (IllegalArgumentException e) {
                                finish();
                                utilityclass.showToast1("Your device is not rooted");
                                e.printStackTrace();

                            } catch (IllegalAccessException e) {
                                finish();
                                utilityclass.showToast1("Your device is not rooted");
                                e.printStackTrace();

                            } catch (InvocationTargetException e) {
                                finish();
                                utilityclass.showToast1("Your device is not rooted");
                                e.printStackTrace();

                            }
                        } else {

                            ConnectivityManager dataManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

                            Method dataMtd = null;
                            try {
                                dataMtd = ConnectivityManager.class.getDeclaredMethod("setMobileDataEnabled", boolean.class);
                            } catch (NoSuchMethodException e) {
                                e.printStackTrace();

                            }


                            dataMtd.setAccessible(true);
                            try {
                                dataMtd.invoke(dataManager, false);
                                finish();
                                utilityclass.showToast1("Mobile Data ");
                            } catch (IllegalArgumentException e) {
                                e.printStackTrace();

                            } catch (IllegalAccessException e) {
                                finish();
                                utilityclass.showToast1("Your device is not rooted");
                                e.printStackTrace();

                            } catch (InvocationTargetException e) {
                                finish();
                                utilityclass.showToast1("Your device is not rooted");
                                e.printStackTrace();

                            }


                        }


                    }
                    break;
                } catch (Exception e) {
                    finish();
                    utilityclass.showToast1("Your device is not rooted");
                    break;
                }

            // 'i' shows the system input method picker. The null check skips the task silently
            // when no manager was obtained.
            case 'i':

                if (imeManager != null) {


                    imeManager.showInputMethodPicker();
                    finish();
                    utilityclass.showToast1("Input Method");

                }
                break;

            // 'm' drives a music player. "0" and "1" broadcast a play command and open the
            // MUSIC_PLAYER activity. "2" to "5" broadcast pause, next, previous or stop through
            // the "com.android.music.musicservicecommand" action with a "command" extra. Any
            // exception finishes with a player-not-found toast.
            case 'm':

                try {

                    if (valuensm.equalsIgnoreCase("0")) {

                        final   Intent intent1 = new Intent("android.intent.action.MUSIC_PLAYER");
                        final Intent i1 = new Intent("com.android.music.musicservicecommand");
                        i1.putExtra("command", "play");
                        i1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        i1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        sendBroadcast(i1);
                        startActivity(intent1);

                        finish();
                     utilityclass.showToast1("Music Player Play ");

                    } else if (valuensm.equalsIgnoreCase("1")) {

                        final   Intent intent1 = new Intent("android.intent.action.MUSIC_PLAYER");
                        final Intent i1 = new Intent("com.android.music.musicservicecommand");
                        i1.putExtra("command", "play");
                        sendBroadcast(i1);
                        startActivity(intent1);

                        finish();
                        utilityclass.showToast1("Music Player Play ");

                    } else if (valuensm.equalsIgnoreCase("2")) {

                        final Intent i1 = new Intent("com.android.music.musicservicecommand");
                        i1.putExtra("command", "pause");
                        sendBroadcast(i1);

                        finish();
                        utilityclass.showToast1("Music Player Pause ");

                    } else if (valuensm.equalsIgnoreCase("3")) {

                        final Intent i1 = new Intent("com.android.music.musicservicecommand");
                        i1.putExtra("command", "next");
                        sendBroadcast(i1);

                        finish();
                        utilityclass.showToast1("Music Player Next ");

                    } else if (valuensm.equalsIgnoreCase("4")) {

                        final Intent i1 = new Intent("com.android.music.musicservicecommand");
                        i1.putExtra("command", "previous");
                        sendBroadcast(i1);

                        finish();
                        utilityclass.showToast1("Music Player Previous ");

                    } else if (valuensm.equalsIgnoreCase("5")) {


                        final Intent i1 = new Intent("com.android.music.musicservicecommand");
                        i1.putExtra("command", "stop");
                        sendBroadcast(i1);

                        finish();
                        utilityclass.showToast1("Music Player Stop ");

                    }

                } catch (Exception e) {
                    finish();
                    utilityclass.showToast1("Music Player not found");
                }
                break;

            // 'n' sets the "notification_light_pulse" system setting after the write-settings
            // gate: "0" off, "1" on, "2" flip. Exceptions are swallowed without a toast, and the
            // activity stays open.
            case 'n':


                if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M) {
                    boolean retVal = Settings.System.canWrite(this);

                    if (!retVal) {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:com.selmeto.mainpart"));
                        startActivityForResult(intent, WRITE_SETTINGS_PERMISSION_REQ_CODE);
                        break;

                    }
                }
                try {


                    if (valuensm.equalsIgnoreCase("0")) {
                        Log.i(Tag, "Notification off");

                        Settings.System.putInt(getContentResolver(), "notification_light_pulse", 0);
                        finish();
                        utilityclass.showToast1("Notification Light off ");

                    } else if (valuensm.equalsIgnoreCase("1")) {
                        Log.i(Tag, "Notification on");


                        Settings.System.putInt(getContentResolver(), "notification_light_pulse", 1);
                        finish();
                        utilityclass.showToast1("Notification Light on ");
                    } else if (valuensm.equalsIgnoreCase("2")) {

                        int lightPulse;
                        // A missing setting reads as 0, so the flip then turns the light on.
                        lightPulse = Settings.System.getInt(getContentResolver(), "notification_light_pulse", 0);
                        if (lightPulse == 1) {
                            Settings.System.putInt(getContentResolver(), "notification_light_pulse", 0);
                            Log.i(Tag, "Notification onoff");
                            finish();
                            utilityclass.showToast1("Notification Light off ");


                        } else {
                            Settings.System.putInt(getContentResolver(), "notification_light_pulse", 1);
                            Log.i(Tag, "Notification offon");
                            finish();
                            utilityclass.showToast1("Notification Light on ");

                        }
                    }

                } catch (Exception e) {

                }

                break;
            // 'r' sets ACCELEROMETER_ROTATION, where 1 lets the screen follow the sensor: "0"
            // disables, "1" enables, "2" flips.
            case 'r':

                if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M) {
                    boolean retVal = Settings.System.canWrite(this);

                    if (!retVal) {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:com.selmeto.mainpart"));
                        startActivityForResult(intent, WRITE_SETTINGS_PERMISSION_REQ_CODE);
                        break;

                    }
                }
                if (valuensm.equalsIgnoreCase("0")) {
                    Settings.System.putInt(getContentResolver(), android.provider.Settings.System.ACCELEROMETER_ROTATION, 0);

                    finish();
                    utilityclass.showToast1("Screen Rotate Disable");


                } else if (valuensm.equalsIgnoreCase("1")) {
                    Settings.System.putInt(getContentResolver(), android.provider.Settings.System.ACCELEROMETER_ROTATION, 1);
                    finish();
                    utilityclass.showToast1("Screen Rotate Enable");
                } else if (valuensm.equalsIgnoreCase("2")) {
                    // A missing setting reads as 0, so the flip writes 1.
                    int rotation = Settings.System.getInt(getContentResolver(), android.provider.Settings.System.ACCELEROMETER_ROTATION, 0);

                    if (rotation == 1) {
                        Settings.System.putInt(getContentResolver(), android.provider.Settings.System.ACCELEROMETER_ROTATION, 0);
                        finish();
                        utilityclass.showToast1("Screen Rotate Toggle");

                    } else {
                        Settings.System.putInt(getContentResolver(), android.provider.Settings.System.ACCELEROMETER_ROTATION, 1);
                        finish();
                        utilityclass.showToast1("Screen Rotate Toggle");


                    }

                }


                break;

            // 's' maps the digit value to SCREEN_OFF_TIMEOUT in milliseconds: 0 is 15000, 1 is
            // 30000, 2 is 60000, 3 is 120000, 4 is 300000, 5 is 600000 and 6 is 1800000, each with
            // a matching label. For example, "s3" stores 120000 and shows "Display Sleep 2
            // Minute".
            case 's':

                if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M) {
                    boolean retVal = Settings.System.canWrite(this);

                    if (!retVal) {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:com.selmeto.mainpart"));
                        startActivityForResult(intent, WRITE_SETTINGS_PERMISSION_REQ_CODE);
                        break;

                    }
                }
                // sleepvalue stays 0 for any value outside 0 to 6, and that 0 is what putInt
                // writes.
                int sleepvalue = 0;
                if (valuensm.equalsIgnoreCase("0")) {

                    sleepvalue = 15000;
                    sleepvaluetime = "15 Second";


                } else if (valuensm.equalsIgnoreCase("1")) {

                    sleepvalue = 30000;
                    sleepvaluetime = "30 Second";

                } else if (valuensm.equalsIgnoreCase("2")) {

                    sleepvalue = 60000;
                    sleepvaluetime = "1 Minute";

                } else if (valuensm.equalsIgnoreCase("3")) {

                    sleepvalue = 120000;
                    sleepvaluetime = "2 Minute";

                } else if (valuensm.equalsIgnoreCase("4")) {

                    sleepvalue = 300000;
                    sleepvaluetime = "5 Minute";

                } else if (valuensm.equalsIgnoreCase("5")) {

                    sleepvalue = 600000;
                    sleepvaluetime = "10 Minute";

                } else if (valuensm.equalsIgnoreCase("6")) {

                    sleepvalue = 1800000;
                    sleepvaluetime = "30 Minute";

                }

                Settings.System.putInt(getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, sleepvalue);
                finish();
                utilityclass.showToast1("Display Sleep " + sleepvaluetime);
                break;


            // 'v' requests Bluetooth discoverability. The value 0 to 6 picks 15, 60, 120, 300,
            // 600, 1800 or 3600 seconds for EXTRA_DISCOVERABLE_DURATION, and any other value
            // leaves 0. The system shows its own confirmation screen while this activity finishes.
            case 'v':
                int visivalue = 0;
                if (valuensm.equalsIgnoreCase("0")) {

                    visivalue = 15;

                } else if (valuensm.equalsIgnoreCase("1")) {

                    visivalue = 60;

                } else if (valuensm.equalsIgnoreCase("2")) {

                    visivalue = 120;

                } else if (valuensm.equalsIgnoreCase("3")) {

                    visivalue = 300;

                } else if (valuensm.equalsIgnoreCase("4")) {

                    visivalue = 600;

                } else if (valuensm.equalsIgnoreCase("5")) {

                    visivalue = 1800;

                } else if (valuensm.equalsIgnoreCase("6")) {

                    visivalue = 3600;

                }
                try {
                    Intent discoverableIntent =
                            new Intent(BluetoothAdapter.ACTION_REQUEST_DISCOVERABLE);
                    discoverableIntent.putExtra(BluetoothAdapter.EXTRA_DISCOVERABLE_DURATION, visivalue);
                    startActivityForResult(discoverableIntent, 8);
                    finish();
                    utilityclass.showToast1("Bluetooth visibility " + visivalue + "sec");

                } catch (Exception e) {
                    Toast.makeText(getApplicationContext(), e.toString(), Toast.LENGTH_LONG).show();

                }

                break;

            // 'z' sets SCREEN_BRIGHTNESS_MODE after the write-settings gate: "0" manual, "1"
            // automatic, "2" flip.
            case 'z':
                if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M) {
                    boolean retVal = Settings.System.canWrite(this);

                    if (!retVal) {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:com.selmeto.mainpart"));
                        startActivityForResult(intent, WRITE_SETTINGS_PERMISSION_REQ_CODE);
                        break;

                    }
                }
                Log.i(Tag, "z case for brighttoggele");

                if (valuensm.equalsIgnoreCase("0")) {
                    Log.i(Tag, "brightness manual call");


                    Settings.System.putInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE,
                            Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
                    finish();
                    utilityclass.showToast1("Brightness Mode Manual");

                } else if (valuensm.equalsIgnoreCase("1")) {

                    Settings.System.putInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE,
                            Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
                    finish();
                    utilityclass.showToast1("Brightness Mode Automatic");

                    Log.i(Tag, "brightness automatic  call");


                } else if (valuensm.equalsIgnoreCase("2")) {

                    Log.i(Tag, "bluetooth Toggle  call");

                    // The read defaults to manual, so a missing setting, like any value other than
                    // automatic, becomes automatic.
                    if (Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE,
                            Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL) != Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC) {
                        Settings.System.putInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE,
                                Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
                        finish();
                        utilityclass.showToast1("Brightness Mode Toggle");
                    } else {
                        Settings.System.putInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE,
                                Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
                        finish();
                        utilityclass.showToast1("Brightness Mode Toggle");
                    }


                }
                break;


            // An unknown code, for example a record starting with 'x', runs nothing and leaves the
            // activity open.
            default:
                break;

        }

    }

    /**
     * Requests the {@link android.Manifest.permission#CAMERA} permission.
     */
    private void requestCameraPermission() {
        // Both branches make the same request with code REQUEST_CAMERA, so no rationale is shown
        // even when the platform suggests one. The answer arrives in onRequestPermissionsResult.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                Manifest.permission.CAMERA)) {

            ActivityCompat.requestPermissions(MainActivity.this,
                    new String[]{Manifest.permission.CAMERA},
                    REQUEST_CAMERA);

        } else {
            // Camera permission has not been granted yet. Request it directly.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA},
                    REQUEST_CAMERA);
        }
    }

    /**
     * Reports whether a package with the given name is installed. getPackageInfo succeeds for
     * installed packages and throws NameNotFoundException otherwise, which maps to false.
     */
    private boolean appInstalledOrNot(String uri) {
        PackageManager pm = getPackageManager();
        boolean app_installed;
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    /**
     * Callback received when a permissions request has been completed.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Handles only REQUEST_CAMERA. A grant opens the capture screen and finishes, completing
        // the camera task that requestCameraPermission paused. A denial, or an empty result array
        // from a cancelled request, shows a toast and keeps the activity open. Other codes go to
        // the superclass.
        Log.i(Tag, "Check permission result");
        if (requestCode == REQUEST_CAMERA) {
            // Check if the only required permission has been granted
            if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Camera permission has been granted
                Intent cameraIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
                startActivity(cameraIntent);
                finish();
                utilityclass.showToast1("Camera");
            } else {

                // Permission request was denied.
                utilityclass.showToast("CAMERA permission was NOT granted !");
            }

        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Reaches the private mService field of ConnectivityManager by reflection, then calls
     * setMobileDataEnabled(boolean) on that internal service object. Every reflection failure is
     * printed and swallowed, so the caller gets no signal of failure.
     */
    private void setMobileDataEnabled(Context context, boolean enabled) {
        ConnectivityManager conman = (ConnectivityManager) context.getSystemService(CONNECTIVITY_SERVICE);
        try {

            // Class.forName on the runtime class name yields the concrete manager class, whose
            // declared fields are then searched for mService.
            Class<?> conmanClass = Class.forName(conman.getClass().getName());
            Log.i("conman ", " " + conman);
            Field iConnectivityManagerField = conmanClass.getDeclaredField("mService");
            Log.i("iConnectivity", " " + iConnectivityManagerField);
            iConnectivityManagerField.setAccessible(true);
            Object iConnectivityManager = iConnectivityManagerField.get(conman);
            Log.i("imanager", " " + iConnectivityManagerField);
            Class<?> iConnectivityManagerClass = Class.forName(iConnectivityManager.getClass().getName());
            Log.i("iclass", " " + iConnectivityManagerClass);
            Method setMobileDataEnabledMethod = iConnectivityManagerClass.getDeclaredMethod("setMobileDataEnabled", Boolean.TYPE);
            Log.i("mobiledata", " " + setMobileDataEnabledMethod);
            setMobileDataEnabledMethod.setAccessible(true);
            setMobileDataEnabledMethod.invoke(iConnectivityManager, enabled);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    /**
     * Flips airplane mode. On API 17 and later it takes the opposite of isFlightModeEnabled, for
     * example 0 when the mode is on, writes that to the global setting through su, then sends the
     * AIRPLANE_MODE broadcast with the same state. Without root it opens the airplane settings
     * screen in a new task. Below API 17 it writes the System setting directly and broadcasts
     * ACTION_AIRPLANE_MODE_CHANGED with the new state.
     */
    public void setFlightMode(Context context) {

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) { // if more than android 4.1
            if (isRooted(context)) {
                int enabled = isFlightModeEnabled(context) ? 0 : 1;
                Log.i("enabled", " " + enabled);
                // set the flight mode settings
                String command = "settings put global airplane_mode_on " + enabled;
                Log.i("command0", " " + command);
                // The setting command is issued before the broadcast command; "-c" makes su run
                // the string as a shell command.
                executeCommandWithoutWait(context, "-c", command);

                // toggle airplane mode
                command = "am broadcast -a android.intent.action.AIRPLANE_MODE --ez state " + enabled;
                Log.i("command1", " " + command);
                executeCommandWithoutWait(context, "-c", command);
            } else { // the user is not rooted so can't write settings
                try {
                    Intent intent = new Intent(android.provider.Settings.ACTION_AIRPLANE_MODE_SETTINGS);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } catch (ActivityNotFoundException ex) {

                }
            }
        } else { // if not android 4.2 or more
            boolean enabled = isFlightModeEnabled(context);
            Settings.System.putInt(context.getContentResolver(), Settings.System.AIRPLANE_MODE_ON, enabled ? 0 : 1);
            Intent intent = new Intent(Intent.ACTION_AIRPLANE_MODE_CHANGED);
            intent.putExtra("state", !enabled);
            context.sendBroadcast(intent);
        }
    }


    /**
     * Runs a command through su, trying the name "su" first, then "/system/xbin/su", then
     * "/system/bin/su". exec returns without waiting, so each started process runs on its own, and
     * IOExceptions from an absent binary are ignored.
     */
    private void executeCommandWithoutWait(Context context, String option, String command) {
        boolean success = false;
        String su = "su";
        for (int i = 0; i < 3; i++) {
            if (success) {
                break;
            }
            // Try the other "su" locations on later attempts.
            if (i == 1) {
                su = "/system/xbin/su";
                Log.i("su", " " + su);
            } else if (i == 2) {
                su = "/system/bin/su";
                Log.i("elsesu", " " + su);
            }

            try {
                Runtime.getRuntime().exec(new String[]{su, option, command});
            } catch (IOException e) {
            }
        }
    }


    private boolean isRooted(Context context) {
        return true;

    }

    /**
     * Reads airplane mode from Settings.Global on API 17 and later, and from Settings.System
     * before that. A missing setting counts as 0, meaning off.
     */
    private boolean isFlightModeEnabled(Context context) {
        boolean mode;

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) { // if more than android 4.1
            mode = Settings.Global.getInt(context.getContentResolver(),
                    Settings.Global.AIRPLANE_MODE_ON, 0) == 1;
        } else {
            mode = Settings.System.getInt(context.getContentResolver(),
                    Settings.System.AIRPLANE_MODE_ON, 0) == 1;
        }
        return mode;

    }

    /**
     * Works like setFlightMode but always switches airplane mode on, with state 1 in both the
     * setting and the broadcast.
     */
    public void setFlightModeon(Context context) {

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) { // if more than android 4.1
            if (isRooted(context)) {


                int enabled = 1;
                Log.i("enabled", " " + enabled);
                // set the flight mode settings
                String command = "settings put global airplane_mode_on " + enabled;
                Log.i("command0", " " + command);
                executeCommandWithoutWait(context, "-c", command);

                // toggle airplane mode
                command = "am broadcast -a android.intent.action.AIRPLANE_MODE --ez state " + enabled;
                Log.i("command1", " " + command);
                executeCommandWithoutWait(context, "-c", command);
            } else { // the user is not rooted so can't write settings
                try {
                    Intent intent = new Intent(android.provider.Settings.ACTION_AIRPLANE_MODE_SETTINGS);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } catch (ActivityNotFoundException ex) {

                }
            }
        } else { // if not android 4.2 or more
            boolean enabled = true;
            Settings.System.putInt(context.getContentResolver(), Settings.System.AIRPLANE_MODE_ON, enabled ? 1 : 0);
            Intent intent = new Intent(Intent.ACTION_AIRPLANE_MODE_CHANGED);
            intent.putExtra("state", enabled);
            context.sendBroadcast(intent);
        }
    }

    /**
     * Works like setFlightMode but always switches airplane mode off, with state 0 in both the
     * setting and the broadcast.
     */
    public void setFlightModeoff(Context context) {

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) { // if more than android 4.1
            if (isRooted(context)) {


                int enabled = 0;
                Log.i("enabled", " " + enabled);
                // set the flight mode settings
                String command = "settings put global airplane_mode_on " + enabled;
                Log.i("command0", " " + command);
                executeCommandWithoutWait(context, "-c", command);

                // toggle airplane mode
                command = "am broadcast -a android.intent.action.AIRPLANE_MODE --ez state " + enabled;
                Log.i("command1", " " + command);
                executeCommandWithoutWait(context, "-c", command);
            } else { // the user is not rooted so can't write settings
                try {
                    Intent intent = new Intent(android.provider.Settings.ACTION_AIRPLANE_MODE_SETTINGS);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } catch (ActivityNotFoundException ex) {

                }
            }
        } else { // if not android 4.2 or more
            boolean enabled = false;
            Settings.System.putInt(context.getContentResolver(), Settings.System.AIRPLANE_MODE_ON, enabled ? 1 : 0);
            Intent intent = new Intent(Intent.ACTION_AIRPLANE_MODE_CHANGED);
            intent.putExtra("state", enabled);
            context.sendBroadcast(intent);
        }
    }

    /**
     * Flips mobile data through the phone service binder. The target state is 0 when data is on
     * and 1 when it is off, and the transaction code comes from getTransactionCode. On API 22 and
     * later, "service call phone <code> i32 <subscription id> i32 <state>" goes through su for
     * each index from 0 up to getActiveSubscriptionInfoCountMax. On API 21, the command leaves out
     * the subscription id. Exceptions are rethrown to the caller.
     */
    public static void setMobileNetworkfromLollipop(Context context) throws Exception {
        try {
            boolean mobileDataEnabled = false;
            mobileDataEnabled = isMobileDataEnabledFromLollipop(context);
            int state = 1;
            if (mobileDataEnabled) {
                state = 0;
            }
            String transactionCode = getTransactionCode(context);
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                SubscriptionManager mSubscriptionManager = (SubscriptionManager) context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
                // Loop through the subscription list i.e. SIM list.
                for (int i = 0; i < mSubscriptionManager.getActiveSubscriptionInfoCountMax(); i++) {
                    // No command is built when the transaction code is null or empty.
                    if (transactionCode != null && transactionCode.length() > 0) {
                        // Get the active subscription ID for a given SIM card.
                        int subscriptionId = mSubscriptionManager.getActiveSubscriptionInfoList().get(i).getSubscriptionId();
                        // Execute the command via `su` to switch mobile data for a subscription service.
                        String command = "service call phone " + transactionCode + " i32 " + subscriptionId + " i32 " + state;
                        executeCommandViaSu(context, "-c", command);
                    }
                }
            } else if (android.os.Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
                if (transactionCode != null && transactionCode.length() > 0) {
                    // Execute the command via `su` to switch mobile data.
                    String command = "service call phone " + transactionCode + " i32 " + state;
                    executeCommandViaSu(context, "-c", command);
                }
            }
        } catch (Exception e) {
            throw e;
        }
    }


    /**
     * Below API 21 this returns false without reading anything; otherwise 1 in "mobile_data" means
     * on, and a missing setting counts as off.
     */
    private static boolean isMobileDataEnabledFromLollipop(Context context) {
        boolean state = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            state = Settings.Global.getInt(context.getContentResolver(), "mobile_data", 0) == 1;
        }
        return state;
    }

    /**
     * Calls getITelephony on TelephonyManager by reflection and takes the class of the returned
     * proxy. It then reads the static int TRANSACTION_setDataEnabled from that class's declaring
     * class, using getInt(null) because the field is static. The value is returned as a decimal
     * string, and any reflection failure is rethrown.
     */
    private static String getTransactionCode(Context context) throws Exception {
        try {
            final TelephonyManager mTelephonyManager = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);
            final Class<?> mTelephonyClass = Class.forName(mTelephonyManager.getClass().getName());
            final Method mTelephonyMethod = mTelephonyClass.getDeclaredMethod("getITelephony");
            mTelephonyMethod.setAccessible(true);
            final Object mTelephonyStub = mTelephonyMethod.invoke(mTelephonyManager);
            final Class<?> mTelephonyStubClass = Class.forName(mTelephonyStub.getClass().getName());
            final Class<?> mClass = mTelephonyStubClass.getDeclaringClass();
            final Field field = mClass.getDeclaredField("TRANSACTION_setDataEnabled");
            field.setAccessible(true);
            return String.valueOf(field.getInt(null));
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Uses the same su lookup order as executeCommandWithoutWait, but stops at the first attempt
     * whose exec does not throw IOException. It still does not wait for the command to finish.
     */
    private static void executeCommandViaSu(Context context, String option, String command) {
        boolean success = false;
        String su = "su";
        for (int i = 0; i < 3; i++) {
            // Stop once one su has run the command.
            if (success) {
                break;
            }
            if (i == 1) {
                su = "/system/xbin/su";
            } else if (i == 2) {
                su = "/system/bin/su";
            }

            try {
                // Execute command as "su".
                Runtime.getRuntime().exec(new String[]{su, option, command});
                success = true;
            } catch (IOException e) {
                success = false;
            }
        }
    }

    /**
     * Shows a borderless dialog offering to open system settings. OK launches the main settings
     * screen with request code 0 and leaves the dialog open, and Cancel dismisses it. The window
     * is full width with wrap-content height, and the transparent background lets the layout's own
     * background show.
     */
    public void showCustomDialogEdit_s() {

        final Dialog dialog = new Dialog(MainActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dailog_new);
        TextView tvOk = (TextView) dialog.findViewById(R.id.tvOk);
        TextView tvCancel = (TextView) dialog.findViewById(R.id.tvCancel);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // Copying the current attributes first keeps all their other fields, so only width and
        // height change.
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog stays on screen behind the settings screen until Cancel is pressed.
                startActivityForResult(new Intent(android.provider.Settings.ACTION_SETTINGS), 0);

            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();


    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

}
