/*
 * Checks that MailSendFactory hands out one shared sender whose session takes its host, port and
 * password from email.properties.
 */
package com.ixtavan.caesar.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.ixtavan.caesar.utils.email.MailSendFactory;
import com.ixtavan.caesar.utils.email.SimpleMailSender;

import org.junit.Test;

/** The mail sender is built once from email.properties. */
public class MailSendFactoryTest {

    @Test
    public void senderIsBuiltOnceFromEmailProperties() throws Exception {
        SimpleMailSender sender = MailSendFactory.getSender();
        assertSame(sender, MailSendFactory.getSender());
        assertEquals("127.0.0.1", sender.getSession().getProperty("mail.smtp.host"));
        assertEquals("25", sender.getSession().getProperty("mail.smtp.port"));
        // requestPasswordAuthentication calls the Authenticator installed in the session, so this
        // reads back the configured password.
        assertEquals("caesar", sender.getSession().requestPasswordAuthentication(null, 25, "smtp", null,
                "caesar@localhost").getPassword());
    }
}
