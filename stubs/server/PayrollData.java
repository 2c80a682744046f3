// Stand-in for the payroll API server that can't be had here: the data it serves, read from
// stubs/data/payroll.json. Field names are the JSON keys of that file.
package stubs.server;

import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** The whole data file. Each server instance loads its own copy and changes it only in memory. */
final class PayrollData {
    Terms terms;
    AppVersion appVersion;
    List<Company> companies = List.of();

    /** The current terms of use; an employee has agreed when agreedTerms equals version. */
    static final class Terms {
        String version;
        String lastModified;
    }

    static final class AppVersion {
        String ios;
        String android;
    }

    static final class Company {
        String code; // = AuthRequest.petname
        String name;
        boolean restricted; // auth answers AuthError 3 (restricted platform)
        Platform platform;
        List<Information> informations = List.of();
        List<Notification> notifications = List.of();
        List<Employee> employees = List.of();

        Employee employee(String number) {
            return employees.stream().filter(e -> e.number.equals(number)).findFirst().orElse(null);
        }
    }

    /** Served as is by GET platform; type "P3" or "SS_YEND" picks the app's home menu. */
    static final class Platform {
        String id;
        String name;
        String type;
    }

    static final class Information {
        String date; // uuuuMMdd'T'HHmmssX
        String message;
    }

    /** Sent to every employee of the company; whether one has read it is Employee.readNotifications. */
    static final class Notification {
        String id;
        String sent; // uuuuMMdd'T'HHmmssX
        String title;
        String contents;
    }

    /** One payslip or bonus payslip, served as is (the app's PayslipResponse.Slip fields). */
    static final class Slip {
        String id;
        String name;
        String payer;
        String labor;
        String issueDate; // uuuuMMdd
        String paymentDate; // uuuuMMdd, what sd..ed filters on
        String totalAllowance;
        String totalDeduction;
        String netPay;
    }

    static final class Employee {
        String number; // = AuthRequest.id
        String password;
        String note; // what this employee is for; not served
        String payNumber;
        String surname;
        String firstName;
        String middleName;
        String phoneNumber;
        String emailAddress;
        String passwordExpires; // uuuuMMdd, last valid day
        String lastAuth; // uuuuMMdd'T'HHmmssX of the previous login; null = never logged in
        String agreedTerms; // terms version accepted; null = none
        boolean locked; // auth answers AuthError 6
        boolean temporaryNumber; // auth answers AuthError 4
        boolean authorized = true; // false: auth answers AuthError 7
        Map<String, String> readNotifications = new HashMap<>(); // notification id -> read time
        List<Slip> payslips = List.of();
        List<Slip> bonuses = List.of();

        // run-time state, not in the file (Moshi skips transient fields; the no-arg constructor
        // it calls still runs these initializers)
        transient int failedLogins;
        transient String authCode;
        transient Instant authCodeIssued;
        transient Set<String> fcmDevices = new LinkedHashSet<>();
    }

    static PayrollData load(Path file) throws IOException {
        String json = Files.readString(file, StandardCharsets.UTF_8);
        PayrollData data = new Moshi.Builder().build().adapter(PayrollData.class).fromJson(json);
        if (data == null || data.terms == null || data.appVersion == null) {
            throw new IOException("incomplete data file " + file);
        }
        return data;
    }
}
