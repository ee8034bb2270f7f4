/*
 * Registers a broadcast receiver for received SMS when started and turns each broadcast into one
 * notice for the listener from setResultListener. The parts of a message are joined in order into
 * one body, and the sender comes from the first part.
 */
package com.tuya.smart.messagepush.service.notify;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.provider.Telephony;
import android.telephony.SmsMessage;

import com.tuya.smart.messagepush.listener.ResultListener;
import com.tuya.smart.messagepush.service.IService;

import unnamed.AppPackage;

/** The text-message service: each received SMS is told to the listener as an MMS notice with its sender. */
public class SmsNoticeService implements IService {
    private ResultListener resultListener;

    private final BroadcastReceiver smsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            SmsMessage[] messages = Telephony.Sms.Intents.getMessagesFromIntent(intent);
            // Broadcasts that carry no messages, or arrive before a listener is set, are dropped.
            if (messages == null || messages.length == 0 || resultListener == null) {
                return;
            }
            StringBuilder body = new StringBuilder();
            // A long SMS arrives in several parts; e.g. parts "Hel" and "lo" become one notice
            // "Hello".
            for (SmsMessage message : messages) {
                body.append(message.getMessageBody());
            }
            // A null sender is passed as an empty string.
            String sender = messages[0].getOriginatingAddress();
            resultListener.onNotice(body.toString(), AppPackage.MMS, sender == null ? "" : sender);
        }
    };

    @Override
    public void setResultListener(ResultListener resultListener) {
        this.resultListener = resultListener;
    }

    @Override
    public void startService(Context context) {
        // The receiver stays registered on the given context; nothing here unregisters it.
        context.registerReceiver(smsReceiver, new IntentFilter(Telephony.Sms.Intents.SMS_RECEIVED_ACTION));
    }
}
