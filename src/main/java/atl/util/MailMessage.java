package atl.util;

import atl.resources.ATLResources;

import jakarta.mail.Message;
import jakarta.mail.MessagingException;
import jakarta.mail.Session;
import jakarta.mail.Transport;
import jakarta.mail.internet.InternetAddress;
import jakarta.mail.internet.MimeMessage;

/**
 * Sends one e-mail over SMTP to the host in the mail.smtp.host system property (this machine
 * when unset), on the port in mail.smtp.port when set.
 */
public class MailMessage
{
    String subject = new String();
    String from = new String();
    String recipients = new String();
    String body = new String();

    public void setSubject(String subject)
    {
        this.subject = subject;
    }

    public void setFrom(String from)
    {
        this.from = from;
    }

    /**
     * The recipients are a comma separated list of addresses.
     */
    public void setRecipients(String recipients)
    {
        this.recipients = recipients;
    }

    public void setBody(String body)
    {
        this.body = body;
    }

    /**
     * Sends the mail. A failure is only logged.
     */
    public void send()
    {
        // The bundle's charset encodes both the subject and the body.
        String charset = ATLResources.getString("atl.resources.util.UtilMessageBundle", "S_CHARSET");
        try
        {
            // The session reads mail.smtp.host and mail.smtp.port from the system properties.
            MimeMessage message = new MimeMessage(Session.getInstance(System.getProperties()));
            message.setFrom(new InternetAddress(from));
            // parse splits the comma list. A malformed address throws before anything is sent.
            message.setRecipients(Message.RecipientType.TO, InternetAddress.parse(recipients));
            message.setSubject(subject, charset);
            message.setText(body, charset);
            // If any recipient fails, a MessagingException is thrown and caught below.
            Transport.send(message);
        }
        catch (MessagingException ex)
        {
            // Callers cannot tell that sending failed. Only the log shows the recipients and body.
            Bug.error(ATLResources.getString("atl.resources.util.UtilMessageBundle", "S_EMAIL_SEND_FAILED"));
            Bug.error(ATLResources.getMessage("atl.resources.util.UtilMessageBundle", "M_EMAIL_SEND_FAILED",
                                              new Object[] { recipients, body }));
            // The exception detail goes only to debug mail output.
            Bug.debugMail(ex.toString());
        }
    }
}
