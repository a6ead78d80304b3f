/*
 * Builds one SimpleMailSender from the mail_host, mail_user, mail_pass and mail_port entries of
 * email.properties on the classpath, then hands that same instance back on later calls.
 */
package com.ixtavan.caesar.utils.email;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.springframework.core.io.ClassPathResource;
import org.springframework.core.io.Resource;

public class MailSendFactory {
	private static SimpleMailSender serviceSms = null;

	public static SimpleMailSender getSender() throws IOException {
		if (serviceSms == null) {
			Resource resource = new ClassPathResource("/email.properties");
			Properties properties = new Properties();
			try (InputStream in = resource.getInputStream()) {
				properties.load(in);
			}

			// A missing or non-numeric mail_port makes Integer.valueOf throw
			// NumberFormatException, and no sender is stored.
			serviceSms = new SimpleMailSender(properties.getProperty("mail_host"), properties.getProperty("mail_user"),
					properties.getProperty("mail_pass"), Integer.valueOf(properties.getProperty("mail_port")).intValue());
			return serviceSms;
		}
		return serviceSms;
	}
}
