/*
 * Implements ACRA's ReportSender by mailing each report through JavaMail. send builds the text,
 * opens a new authenticated session and sends one message. Every failure leaves as a
 * ReportSenderException, so ACRA sees an unsent report.
 */
package com.sb.ussdcode.emailsend;

import org.acra.ReportField;
import org.acra.collector.CrashReportData;
import org.acra.sender.ReportSender;
import org.acra.sender.ReportSenderException;

import java.util.Map;
import java.util.Properties;

import javax.mail.Authenticator;
import javax.mail.Message;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

/**
 * Mails the subject and body, then the report's fields, from the user to the user over SMTP.
 * The server is the one the system properties mail.smtp.host and mail.smtp.port name.
 */
public class ACRAReportSender implements ReportSender {

    private String user;
    private String password;
    private String subject;
    private String body;

    public ACRAReportSender(String user, String password, String subject, String body) {
        this.user = user;
        this.password = password;
        this.subject = subject;
        this.body = body;
    }

    @Override
    public void send(CrashReportData report) throws ReportSenderException {
        // The body comes first, followed by one "FIELD: value" line per report entry.
        StringBuilder text = new StringBuilder(body);
        for (Map.Entry<ReportField, String> field : report.entrySet()) {
            text.append('\n').append(field.getKey()).append(": ").append(field.getValue());
        }
        // The system properties are defaults, so host and port are found through getProperty. Only
        // mail.smtp.auth is set here, and the global properties stay unchanged.
        Properties properties = new Properties(System.getProperties());
        properties.put("mail.smtp.auth", "true");
        // The authenticator hands over user and password when the transport asks during send. A
        // new session is made for each report.
        Session session = Session.getInstance(properties, new Authenticator() {
            @Override
            protected PasswordAuthentication getPasswordAuthentication() {
                return new PasswordAuthentication(user, password);
            }
        });
        try {
            MimeMessage message = new MimeMessage(session);
            message.setFrom(new InternetAddress(user));
            message.setRecipient(Message.RecipientType.TO, new InternetAddress(user));
            message.setSubject(subject);
            message.setText(text.toString());
            // Transport.send connects, sends and closes in one call.
            Transport.send(message);
        } catch (Exception e) {
            // This also wraps bad addresses in user, so no checked mail exception escapes.
            throw new ReportSenderException("Mail not sent", e);
        }
    }
}
