// Part of the stand-in for the app's backend: identity (sign-up, OTPs, sign-in, devices) and the profile.
package com.selsanex.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.*;

import static com.selsanex.stub.ApiServer.*;
import static com.selsanex.stub.Store.norm;

class AccountApi {
    static void register(ApiServer s) {
        // A. identity
        s.post("Account/NewUser", NONE, r -> signUp(r, false));
        s.post("Account/Register", NONE, r -> signUp(r, true));
        s.post("Account/SendOTP", NONE, r -> sendOtp(r, "verify"));
        s.post("Account/ResendOTP", NONE, r -> sendOtp(r, "verify"));
        s.post("Account/VerifyOtp", NONE, AccountApi::verifyOtp);
        s.post("Account/Login_otp", OBJ, AccountApi::loginOtp);
        s.post("Account/Login_Validate_OTP", NONE, AccountApi::loginValidate);
        s.post("Account/ReSendOtp_ToContact", NONE, r -> {
            Store.Ticket t = ticket(r, "login", r.bearer());
            r.st.issueOtp(t.contact, null, "login", r.s("hashkey"));
            return ok(null, "OTP resent");
        });
        s.post("Account/RefreshToken", NONE, r -> {
            Store.Session ss = r.st.session(r.bearer());
            if (ss == null || !"active".equals(ss.status)) throw fail(401, "Session expired, please login again");
            ss.token = r.st.random(32);
            ss.expiresAt = Store.now() + 30 * Store.DAY;
            return ok(Views.login(r, r.st.users.get(ss.userId), ss), "Token refreshed");
        });
        s.post("Account/ResetDeviceRequest", NONE, AccountApi::resetRequest);
        s.post("Account/Resend_OTP_ForgetPass", NONE, r -> {
            String c = contact(r);
            if (r.st.userByContact(c, dial(r)) == null) throw fail(404, "User not found");
            r.st.issueOtp(c, dial(r), "reset", hash(r));
            return ok(null, "OTP resent");
        });
        s.post("Account/Validate_OTP_Reset_Device", NONE, r -> {
            String c = contact(r);
            Store.User u = r.st.userByContact(c, dial(r));
            if (u == null) throw fail(404, "User not found");
            if (!r.st.checkOtp(c, dial(r), r.s("otp", "otpCode", "code"))) throw fail(400, "Invalid OTP");
            for (Store.Session ss : r.st.sessions) if (ss.userId == u.id) r.st.endSession(ss);
            return ok(null, "All devices have been signed out, please sign in again");
        });
        s.post("Account/ResetPassword", NONE, AccountApi::resetPassword);
        s.post("Account/SendOtp_ToContact", NONE, r -> {
            Store.User u = r.auth();
            String c = r.s0("contact");
            if (norm(c, null).length() < 5) throw fail(400, "Please enter a valid mobile number or email");
            takenByOther(r, u, c);
            r.st.issueOtp(c, r.s("CountryDialCode"), "contact", r.s("hashkey"));
            return ok(null, "OTP sent to " + c);
        });
        s.post("Account/verifyContact", NONE, r -> {
            Store.User u = r.auth();
            String c = r.s0("contact");
            takenByOther(r, u, c);
            if (!r.st.checkOtp(c, r.s("CountryDialCode"), r.s("otp"))) throw fail(400, "Invalid OTP");
            if (c.contains("@")) u.email = norm(c, null);
            else {
                u.mobile = norm(c, r.s("CountryDialCode"));
                if (r.s("CountryDialCode") != null && !r.s0("CountryDialCode").isEmpty()) u.dial = dialOf(r.s("CountryDialCode"));
            }
            verified(r.st, u, c);
            return ok(null, "Verified successfully");
        });
        s.post("Account/Auth", NONE, AccountApi::social);
        s.get("Account/GetDevices/{objectID}", LIST, r -> {
            Store.User u = self(r, r.p(0));
            List<Object> l = new ArrayList<>();
            for (Store.Session ss : r.st.activeSessions(u.id))
                l.add(m("deviceID", ss.deviceID, "deviceName", ss.deviceName, "deviceOS", ss.deviceOS, "deviceType", ss.deviceType,
                        "id", ss.id, "logOutOn", "", "loginOn", Store.fmt(ss.loginAt), "tokenID", "" + ss.id, "token", ss.token));
            return ok(l, "Devices");
        });
        s.post("Account/LogoutDevice", NONE, AccountApi::logoutDevice);
        s.post("Account/GetUserAccountStatusv2", NONE, r -> {
            String tok = r.s0("token"), uid = r.s0("userId");
            Store.Session ss = r.st.session(tok.isEmpty() ? r.bearer() : tok);
            boolean on = ss != null && "active".equals(ss.status) && ss.expiresAt > Store.now()
                    && (uid.isEmpty() || uid.equals("0") || uid.equals("" + ss.userId));
            return ok(m("isactive", on, "token", on ? ss.token : ""), on ? "Account is active" : "Session ended");
        });

        // B. profile
        s.post("Account/PartialRegistration/{objectID}", NONE, AccountApi::partial);
        s.post("Account/SetCulture/{objectID}", NONE, r -> {
            Store.User u = self(r, r.p(0));
            setCultures(r.st, u, r.s0("cultureID"));
            return ok(null, "Cultures saved");
        });
        s.get("Account/GetUserByID/{objectID}", NONE, r -> ok(Views.userInfo(r, self(r, r.p(0)), null), "User details"));
        s.put("Account/changePassword", NONE, r -> {
            Store.User u = self(r, String.valueOf(r.q("id")));
            String pw = r.s0("password");
            if (u.password != null && !u.password.equals(pwHash(u, r.s0("oldpassword")))) throw fail(400, "Old password is incorrect");
            if (pw.length() < 5) throw fail(400, "Password must have at least 5 characters");
            u.password = pwHash(u, pw);
            return ok(null, "Password changed successfully");
        });
        s.put("Account/UpdateUserProfile/{objectID}", NONE, AccountApi::updateProfile);
        s.get("Account/GetUserReferalCode/{userID}", NONE, r -> {
            Store.User u = r.auth();
            return ok(m("link", r.base() + "app?refers=" + u.ownCode, "referalcode", u.ownCode, "userid", "" + u.id,
                    "benefits", r.st.seed.get("referralBenefits").getAsString()), "Referral code");
        });
        s.get("Account/GetUsersCulture/{objectID}", NONE, r -> {
            Store.User u = self(r, r.p(0));
            return ok(m("userculture", Views.genres(r.st, "cultures", "culture", u.cultures),
                    "allculture", Views.genres(r.st, "cultures", "culture", null)), "Cultures");
        });
        s.post("Account/changeProfileImage", NONE, r -> {
            Store.User u = r.auth();
            String oid = r.s("ObjectId");
            if (oid != null && !oid.isEmpty() && !oid.equals(u.objectID)) throw fail(403, "Not allowed");
            if (r.file == null || r.file.length == 0) throw fail(400, "Please choose an image");
            saveImage(r, u);
            return ok(r.abs(u.profileImage), "Profile image updated");
        });
        s.post("Account/UploadImage_andCulture", NONE, r -> {
            Store.User u = r.user();
            if (u == null) u = r.st.userByObjectId(r.s0("ObjectId"));
            if (u == null) throw fail(401, "Session expired, please login again");
            setCultures(r.st, u, r.s0("CultureID"));
            if (r.file != null && r.file.length > 0) saveImage(r, u);
            return ok(null, "Profile saved");
        });
    }

    // ---- helpers ----

    static String dialOf(String d) {
        if (d == null || d.isBlank()) return "+91";
        d = d.trim();
        return d.startsWith("+") ? d : "+" + d;
    }

    /** Lenient reading of the contact in the forgot-password models. */
    static String contact(ApiServer.Req r) {
        String c = r.s("contact", "email", "mobile", "phone", "loginid", "emailOrMobile", "userMobileOrEmail");
        if (c != null && !c.isBlank()) return c.trim();
        for (JsonElement e : r.body.values())
            if (e.isJsonPrimitive() && e.getAsString().matches("[^@\\s]+@[^@\\s]+|\\+?\\d{6,15}")) return e.getAsString();
        throw fail(400, "Please enter a mobile number or email");
    }

    static String dial(ApiServer.Req r) { return r.s("CountryDialCode", "countrydialcode", "countryCode", "dialCode"); }

    static String hash(ApiServer.Req r) { return r.s("hashkey", "hashKey", "callbackUrl", "appHashKey"); }

    static String pwHash(Store.User u, String pw) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest((u.objectID + ":" + pw).getBytes(StandardCharsets.UTF_8));
            return HexFormat.of().formatHex(d);
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    /** The caller, who must be the user named by the path's objectID. */
    static Store.User self(ApiServer.Req r, String objectId) {
        Store.User u = r.auth();
        if (!u.objectID.equals(objectId) && !("" + u.id).equals(objectId)) throw fail(403, "Not allowed");
        return u;
    }

    static Store.Ticket ticket(ApiServer.Req r, String kind, String id) {
        Store.Ticket t = id == null ? null : r.st.tickets.get(id);
        if (t == null || !kind.equals(t.kind) || t.expiresAt < Store.now()) throw fail(400, "This request has expired, please start again");
        return t;
    }

    static Store.Ticket newTicket(Store st, Store.User u, String contact, String kind) {
        Store.Ticket t = new Store.Ticket();
        t.ticket = st.random(24); t.userId = u.id; t.contact = contact; t.kind = kind; t.expiresAt = Store.now() + 15 * Store.MIN;
        st.tickets.put(t.ticket, t);
        return t;
    }

    /** A contact passed its OTP: mark it verified; a verified mobile activates the user's pending sessions. */
    static void verified(Store st, Store.User u, String contact) {
        if (contact.contains("@")) { u.emailVerified = true; return; }
        u.mobileVerified = true;
        for (Store.Session s : st.sessions) if (s.userId == u.id && "pending".equals(s.status)) s.status = "active";
    }

    static void takenByOther(ApiServer.Req r, Store.User u, String c) {
        Store.User o = r.st.userByContact(c, r.s("CountryDialCode"));
        if (o != null && o != u && (c.contains("@") ? o.emailVerified : o.mobileVerified))
            throw fail(409, "This " + (c.contains("@") ? "email" : "mobile number") + " is already used by another account");
    }

    static void refer(Store st, Store.User u, String code) {
        Store.User ref = st.userByReferCode(code);
        if (u.referCode == null && ref != null && ref != u) u.referCode = ref.ownCode;
    }

    static void setCultures(Store st, Store.User u, String list) {
        Set<String> known = new HashSet<>();
        for (JsonElement e : st.seed.getAsJsonArray("cultures")) known.add(e.getAsJsonObject().get("value").getAsString());
        u.cultures.clear();
        for (String c : filter(list)) if (known.contains(c)) u.cultures.add(c);
    }

    static void saveImage(ApiServer.Req r, Store.User u) {
        String name = r.fileName == null ? "" : r.fileName.toLowerCase(Locale.ROOT);
        String key = "profile/" + u.objectID + "/" + UUID.randomUUID() + (name.endsWith(".png") ? ".png" : ".jpg");
        r.st.objects.put(key, r.file);
        u.profileImage = "/storage/" + key;
    }

    // ---- handlers ----

    static Map<String, Object> signUp(ApiServer.Req r, boolean full) {
        Store st = r.st;
        String name = full ? (r.s0("firstName") + " " + r.s0("lastName")).trim() : r.s0("name");
        String dial = dialOf(r.s("CountryDialCode")), mobile = norm(r.s0("mobile"), dial), email = norm(r.s0("email"), null);
        if (name.isEmpty() || mobile.length() < 6) throw fail(400, "Please enter your name and mobile number");
        Store.User u = st.userByContact(mobile, dial);
        if (u != null && u.mobileVerified) throw fail(409, "Mobile number already registered, please sign in");
        if (!email.isEmpty()) {
            Store.User o = st.userByContact(email);
            if (o != null && o != u && o.emailVerified) throw fail(409, "Email already registered, please sign in");
        }
        if (u == null) u = st.newUser(full ? r.s0("firstName") : name);
        else u.firstName = full ? r.s0("firstName") : name;
        u.mobile = mobile;
        u.dial = dial;
        u.countryCode = dial.substring(1);
        if (!email.isEmpty()) u.email = email;
        refer(st, u, r.s("ReferCode"));
        if (full) {
            u.lastName = r.s0("lastName"); u.gender = r.s0("gender"); u.age = r.s0("age");
            if (!r.s0("countryName").isEmpty()) u.countryName = r.s0("countryName");
            if (!r.s0("countryShortName").isEmpty()) u.countryShortName = r.s0("countryShortName");
            u.stateName = r.s0("stateName");
            if (!r.s0("password").isEmpty()) u.password = pwHash(u, r.s0("password"));
        }
        Store.Session ss = st.newSession(u, r.o("deviceInfo"), false);
        Map<String, Object> out = ok(Views.userInfo(r, u, ss.token), "Registered, please verify your mobile number");
        out.put("userID", u.id);
        out.put("objectID", u.objectID);
        return out;
    }

    static Map<String, Object> sendOtp(ApiServer.Req r, String purpose) {
        String c = r.s0("contact");
        if (norm(c, null).length() < 5) throw fail(400, "Please enter a mobile number or email");
        r.st.issueOtp(c, r.s("CountryDialCode"), purpose, r.s("hashkey"));
        return ok(null, "OTP sent to " + c);
    }

    static Map<String, Object> verifyOtp(ApiServer.Req r) {
        String c = r.s0("contact"), dial = r.s("CountryDialCode");
        if (!r.st.checkOtp(c, dial, r.s("otp"))) throw fail(400, "Invalid OTP");
        Store.User u = r.st.userByContact(c, dial);
        if (u != null) verified(r.st, u, c);
        return ok(null, "OTP verified successfully");
    }

    static Map<String, Object> loginOtp(ApiServer.Req r) {
        String id = r.s0("loginid"), dial = r.s("countrydialcode");
        Store.User u = r.st.userByContact(id, dial);
        if (u == null) throw fail(404, "User not registered, please sign up");
        if (r.st.activeSessions(u.id).size() >= Store.MAX_DEVICES) throw fail(403, "Device limit reached, please reset your devices");
        String key = id.contains("@") ? norm(id, null) : u.mobile;
        r.st.issueOtp(key, null, "login", r.s("hashKey"));
        Map<String, Object> out = ok(m(), "OTP sent to " + id);
        out.put("token", newTicket(r.st, u, key, "login").ticket);
        out.put("objectID", u.objectID);
        return out;
    }

    static Map<String, Object> loginValidate(ApiServer.Req r) {
        Store.Ticket t = ticket(r, "login", r.bearer());
        Store.User u = r.st.users.get(t.userId);
        String oid = r.s0("ObjectID"), lid = r.s0("Loginid");
        if (!oid.isEmpty() && !oid.equals(u.objectID) || !lid.isEmpty() && !norm(lid, r.s("CountryDialCode")).equals(t.contact))
            throw fail(400, "This request does not match your sign-in, please start again");
        if (!r.st.checkOtp(t.contact, null, r.s("Password"))) throw fail(400, "Invalid OTP");
        if (r.st.activeSessions(u.id).size() >= Store.MAX_DEVICES) throw fail(403, "Device limit reached, please reset your devices");
        r.st.tickets.remove(t.ticket);
        verified(r.st, u, t.contact);
        Store.Session ss = r.st.newSession(u, r.o("deviceInfo"), true);
        return ok(Views.login(r, u, ss), "Login successful");
    }

    static Map<String, Object> resetRequest(ApiServer.Req r) {
        String c = contact(r);
        Store.User u = r.st.userByContact(c, dial(r));
        if (u == null) throw fail(404, "User not found");
        String key = c.contains("@") ? norm(c, null) : u.mobile;
        r.st.issueOtp(key, null, "reset", hash(r));
        return ok(m("countrydialcode", u.dial, "token", newTicket(r.st, u, key, "reset").ticket), "OTP sent to " + c);
    }

    static Map<String, Object> resetPassword(ApiServer.Req r) {
        String c = contact(r), pw = r.s0("password", "newPassword"), tok = r.s0("token");
        Store.User u = r.st.userByContact(c, dial(r));
        if (u == null) throw fail(404, "User not found");
        String key = c.contains("@") ? norm(c, null) : u.mobile;
        Store.Ticket t = r.st.tickets.get(tok);
        boolean byTicket = t != null && "reset".equals(t.kind) && t.expiresAt > Store.now() && t.userId == u.id;
        Long v = r.st.verifiedAt.get(key);
        if (!byTicket && (v == null || v < Store.now() - 15 * Store.MIN)) throw fail(400, "Please verify the OTP first");
        if (pw.length() < 5) throw fail(400, "Password must have at least 5 characters");
        u.password = pwHash(u, pw);
        r.st.tickets.remove(tok);
        r.st.verifiedAt.remove(key);
        return ok(m("countrydialcode", u.dial, "token", ""), "Password changed successfully, please sign in");
    }

    static Map<String, Object> social(ApiServer.Req r) {
        Store st = r.st;
        String mode = r.s0("mode"), sid = r.s0("socialId"), email = norm(r.s0("email"), null);
        if (!mode.equalsIgnoreCase("Google") && !mode.equalsIgnoreCase("Facebook")) throw fail(400, "Unsupported sign-in mode");
        mode = mode.equalsIgnoreCase("Google") ? "Google" : "Facebook";
        if (sid.isEmpty()) throw fail(400, "Sign-in failed, please try again");
        Store.User u = null;
        for (Store.User x : st.users.values()) if (sid.equals(x.social.get(mode))) u = x;
        if (u == null && !email.isEmpty()) u = st.userByContact(email);
        if (u == null) {
            u = st.newUser(r.s0("name"));
            refer(st, u, r.s("ReferCode"));
        }
        u.social.put(mode, sid);
        if (u.email.isEmpty()) u.email = email;
        if (!email.isEmpty() && email.equals(u.email)) u.emailVerified = true;
        if (u.mobileVerified && st.activeSessions(u.id).size() >= Store.MAX_DEVICES) throw fail(403, "Device limit reached, please reset your devices");
        Store.Session ss = st.newSession(u, r.o("deviceInfo"), u.mobileVerified);
        return ok(Views.login(r, u, ss), "Login successful");
    }

    static Map<String, Object> logoutDevice(ApiServer.Req r) {
        Store.User u = r.auth();
        List<Store.Session> mine = r.st.activeSessions(u.id);
        if ("all".equalsIgnoreCase(r.s0("type"))) {
            for (Store.Session ss : mine) r.st.endSession(ss);
            return ok(null, "Logged out from all devices");
        }
        String tok = r.s0("token"), tid = r.s0("tokenID"), did = r.s0("deviceID");
        Store.Session hit = null;
        for (Store.Session ss : mine) if (!tok.isEmpty() && tok.equals(ss.token)) hit = ss;
        if (hit == null) for (Store.Session ss : mine) if (tid.equals("" + ss.id)) hit = ss;
        if (hit == null) for (Store.Session ss : mine) if (!did.isEmpty() && did.equals(ss.deviceID)) hit = ss;
        if (hit == null) throw fail(404, "Device not found");
        r.st.endSession(hit);
        return ok(null, "Device logged out");
    }

    static Map<String, Object> partial(ApiServer.Req r) {
        Store st = r.st;
        Store.User u = st.userByObjectId(r.p(0));
        if (u == null) throw fail(404, "User not found");
        String dial = dialOf(r.s("CountryDialCode")), mobile = norm(r.s0("mobile"), dial);
        if (mobile.length() < 6) throw fail(400, "Please enter a valid mobile number");
        Store.User o = st.userByContact(mobile, dial);
        if (o != null && o != u) {
            if (o.mobileVerified) throw fail(409, "Mobile number already registered with another account");
            o.mobile = "";
        }
        if (!mobile.equals(u.mobile)) u.mobileVerified = false;
        u.mobile = mobile;
        u.dial = dial;
        u.countryCode = r.s0("countryCode").isEmpty() ? dial.substring(1) : r.s0("countryCode");
        if (!r.s0("countryName").isEmpty()) u.countryName = r.s0("countryName");
        if (!r.s0("countryShortName").isEmpty()) u.countryShortName = r.s0("countryShortName");
        if (!r.s0("gender").isEmpty()) u.gender = r.s0("gender");
        if (!r.s0("stateName").isEmpty()) u.stateName = r.s0("stateName");
        refer(st, u, r.s("referalCode"));
        st.issueOtp(mobile, null, "verify", null);
        return ok(null, "OTP sent to your mobile number");
    }

    static Map<String, Object> updateProfile(ApiServer.Req r) {
        Store st = r.st;
        Store.User u = self(r, r.p(0));
        if (!r.s0("name").isEmpty()) u.firstName = r.s0("name");
        if (!r.s0("gender").isEmpty()) u.gender = r.s0("gender");
        if (!r.s0("age").isEmpty() && !r.s0("age").equals("0")) u.age = r.s0("age");
        for (JsonElement e : st.seed.getAsJsonArray("states")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("value").getAsString().equals(r.s0("state"))) { u.stateID = r.s0("state"); u.stateName = o.get("text").getAsString(); }
        }
        for (JsonElement e : st.seed.getAsJsonArray("countries")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("value").getAsString().equals(r.s0("country"))) {
                u.countryName = o.get("text").getAsString();
                u.countryCode = o.get("code").getAsString();
                u.countryShortName = o.get("shortName").getAsString();
            }
        }
        String code = r.s0("ReferCode");
        if (!code.isEmpty() && u.referCode == null && u.registeredAt > Store.now() - Store.DAY) {
            Store.User ref = st.userByReferCode(code);
            if (ref == u) throw fail(400, "You cannot use your own referral code");
            if (ref == null) throw fail(400, "Invalid referral code");
            u.referCode = ref.ownCode;
        }
        return ok(null, "Profile updated successfully");
    }
}
