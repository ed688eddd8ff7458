/*
 * Holds the report-form logic. It maps an integer report type to a localized subject and validates
 * the form fields, publishing one status string through LiveData. submitForm checks name, email,
 * phone and message in that order and stops at the first failure. Only after all four pass does it
 * call sendEmail. Observers of getStatusLiveData receive either an error text or the success text.
 */
package com.lansario.city.viewmodel;

import android.app.Application;
import android.util.Patterns;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lansario.city.R;

public class EmailViewModel extends BaseViewModel {

    /**
     * Holds only the latest status. Because it is set with setValue, submitForm must run on the
     * main thread.
     */
    private final MutableLiveData<String> statusLiveData = new MutableLiveData<>();

    /**
     * NO_EMAIL_TYPE has no case in getSubject, so it falls to the default and yields an empty
     * subject.
     */
    public static final int NO_EMAIL_TYPE = -1;
    public static final int DISSERVICES = 1;
    public static final int DISTURBING_NOISES = 2;
    public static final int DANGEROUS_SITUATION = 3;
    public static final int YOU_DISAGREED = 4;
    public static final int VANDAL_ACTS = 5;
    public static final int STRAY_ANIMALS = 6;

    public EmailViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<String> getStatusLiveData() {
        return statusLiveData;
    }

    /**
     * Example: getSubject(3) returns the dangerous_situation string, while -1 or 7 returns "".
     */
    public String getSubject(int emailType) {
        String subject;
        switch (emailType) {
            case DISSERVICES:
                subject = getApplication().getString(R.string.disservices);
                break;
            case DISTURBING_NOISES:
                subject = getApplication().getString(R.string.disturbing_noises);
                break;
            case DANGEROUS_SITUATION:
                subject = getApplication().getString(R.string.dangerous_situation);
                break;
            case YOU_DISAGREED:
                subject = getApplication().getString(R.string.you_disagreed);
                break;
            case VANDAL_ACTS:
                subject = getApplication().getString(R.string.vandal_acts);
                break;
            case STRAY_ANIMALS:
                subject = getApplication().getString(R.string.stray_animals);
                break;
            default:
                subject = "";
                break;
        }
        return subject;
    }

    public void submitForm(String email, String phone, String name, String message) {
        // The checks short-circuit. If both the name and the email are bad, only the name error is
        // published.
        if (name == null || name.trim().isEmpty()) {
            statusLiveData.setValue("Error: Name cannot be empty");
            return;
        }
        if (email == null || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            statusLiveData.setValue("Error: Invalid email address");
            return;
        }
        // Only plain digits pass. "0123456789" is accepted, while "+39 123" is rejected for the
        // plus sign and space. Untrimmed input such as " 123" also fails, because the digit check
        // runs on the raw string.
        if (phone == null || phone.trim().isEmpty() || !phone.matches("\\d+")) {
            statusLiveData.setValue("Error: Invalid phone number");
            return;
        }
        if (message == null || message.trim().isEmpty()) {
            statusLiveData.setValue("Error: Message cannot be empty");
            return;
        }
        // The final status depends only on sendEmail's boolean result.
        if (sendEmail(email, phone, name, message)) {
            statusLiveData.setValue("Sent email successfully");
        } else {
            statusLiveData.setValue("Error: Failed to sent email");
        }
    }

    // Stub: nothing is sent; always reports success
    private boolean sendEmail(String email, String phone, String name, String message) {
        return true;
    }
}
