// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config): its service can't be reached here.
// It serves the values configured for this machine, read from the properties file that the system property
// "ambecine.remoteConfig" names (stubs/remote-config.properties), over the defaults the app sets. With no such
// file the fetch fails, as it does when the service can't be reached.
package com.google.firebase.remoteconfig;

import android.content.res.XmlResourceParser;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;
    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> active = new HashMap<>();

    /**
     * Firebase's getInstance needs the default FirebaseApp and throws when it is not initialized,
     * but this one builds the instance without it.
     */
    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig();
        return instance;
    }

    /**
     * The settings are ignored, so every fetch reads the file, whereas Firebase applies the fetch
     * timeout and minimum fetch interval they carry.
     */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    public Task<Void> setDefaultsAsync(int resourceId) {
        try (XmlResourceParser xml = FirebaseApp.getInstance().getApplicationContext().getResources().getXml(resourceId)) {
            String tag = null, key = null, value = null;
            for (int ev = xml.getEventType(); ev != XmlResourceParser.END_DOCUMENT; ev = xml.next()) {
                if (ev == XmlResourceParser.START_TAG) tag = xml.getName();
                else if (ev == XmlResourceParser.TEXT && "key".equals(tag)) key = xml.getText();
                else if (ev == XmlResourceParser.TEXT && "value".equals(tag)) value = xml.getText();
                else if (ev == XmlResourceParser.END_TAG) {
                    if ("entry".equals(xml.getName()) && key != null) defaults.put(key, value == null ? "" : value);
                    if ("entry".equals(xml.getName())) key = value = null;
                    tag = null;
                }
            }
            return Tasks.forResult(null);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    public Task<Boolean> fetchAndActivate() {
        String path = System.getProperty("ambecine.remoteConfig");
        if (path == null || !new File(path).isFile()) {
            return Tasks.forException(new IOException("Remote Config service unreachable"));
        }
        Properties fetched = new Properties();
        try (FileReader in = new FileReader(path)) {
            fetched.load(in);
        } catch (IOException e) {
            return Tasks.forException(e);
        }
        Map<String, String> values = new HashMap<>();
        for (String name : fetched.stringPropertyNames()) values.put(name, fetched.getProperty(name));
        boolean changed = !values.equals(active);
        active.clear();
        active.putAll(values);
        return Tasks.forResult(changed);
    }

    public String getString(String key) {
        if (active.containsKey(key)) return active.get(key);
        return defaults.containsKey(key) ? defaults.get(key) : "";
    }
}
