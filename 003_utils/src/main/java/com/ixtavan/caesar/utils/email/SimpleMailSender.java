package com.ixtavan.caesar.utils.email;

import java.util.Properties;

import javax.mail.Authenticator;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;

/**
 * Holds the SMTP mail session for one host, user and port, authenticating with the user's
 * password.
 */
public class SimpleMailSender {

	private final Session session;

	public SimpleMailSender(String host, final String user, final String password, int port) {
		Properties props = new Properties();
		props.put("mail.smtp.host", host);
		props.put("mail.smtp.port", String.valueOf(port));
		props.put("mail.smtp.auth", "true");
		session = Session.getInstance(props, new Authenticator() {
			@Override
			protected PasswordAuthentication getPasswordAuthentication() {
				return new PasswordAuthentication(user, password);
			}
		});
	}

	public Session getSession() {
		return session;
	}
}
