/*
 * Checks UtilsClass's static helpers: email validation, seconds timestamps formatted as date and
 * time in the default zone, age from a day/month/year birth date, distance between coordinates,
 * and HTTP GET and POST against a local HttpServer. The date test swaps the JVM default time zone
 * and restores it in finally, so later tests see the zone they started with.
 */
package com.selmeto.mainpart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UtilsClassTest {

	@Test
	public void emailCheckAcceptsAddressesAndRejectsTheRest() {
		assertTrue(UtilsClass.isEmailValid("john.doe-x@mail.example.com"));
		// Rejected: no domain after @, a space in the local part, and a one-letter top-level
		// domain.
		assertFalse(UtilsClass.isEmailValid("john.doe@"));
		assertFalse(UtilsClass.isEmailValid("john doe@mail.com"));
		assertFalse(UtilsClass.isEmailValid("john@mail.c"));
	}

	@Test
	public void dateHelpersFormatASecondsTimestamp() {
		TimeZone saved = TimeZone.getDefault();
		TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
		try {
			// 1000000000 seconds after the epoch is 2001-09-09 01:46:40 in UTC; getDateTime joins
			// the date and time with "::".
			assertEquals("2001-09-09", UtilsClass.getDate(1000000000L));
			assertEquals("01:46:40", UtilsClass.getTime(1000000000L));
			assertEquals("2001-09-09::01:46:40", UtilsClass.getDateTime(1000000000L));
			long now = System.currentTimeMillis() / 1000;
			// The timestamp is in seconds and may differ by one if the clock ticks between the two
			// reads.
			assertTrue(Math.abs(Long.parseLong(UtilsClass.getCurrentTimeStamp()) - now) <= 1);
			// Outside UTC the local time shows, with the zone's offset counted once.
			TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
			// 1000045800 is 45800 seconds (12:43:20) after the UTC example, so 14:30:00 UTC;
			// adding Kolkata's +5:30 gives 20:00:00 on the same day.
			assertEquals("2001-09-09", UtilsClass.getDate(1000045800L));
			assertEquals("20:00:00", UtilsClass.getTime(1000045800L));
			assertEquals("2001-09-09::20:00:00", UtilsClass.getDateTime(1000045800L));
		} finally {
			TimeZone.setDefault(saved);
		}
	}

	@Test
	public void ageFromDobInFullAndShortFormsAndDistance() {
		Calendar c = Calendar.getInstance();
		c.add(Calendar.YEAR, -30);
		// Exactly 30 years before today gives 30; moving the birth date one day later means the
		// birthday has not come yet, so 29.
		assertEquals(30, UtilsClass.getAgeFromDOB(new SimpleDateFormat("dd/MM/yyyy").format(c.getTime())));
		c.add(Calendar.DAY_OF_MONTH, 1);
		assertEquals(29, UtilsClass.getAgeFromDOB(new SimpleDateFormat("dd/MM/yyyy").format(c.getTime())));
		// Day and month without leading zeros are accepted. Expected ages come from
		// Period.between, so the check holds on any run date.
		String[] shortForms = {"5/3/1990", "5/11/1990", "15/3/1990"};
		LocalDate[] births = {LocalDate.of(1990, 3, 5), LocalDate.of(1990, 11, 5), LocalDate.of(1990, 3, 15)};
		for (int i = 0; i < shortForms.length; i++) {
			assertEquals(shortForms[i], Period.between(births[i], LocalDate.now()).getYears(),
					UtilsClass.getAgeFromDOB(shortForms[i]));
		}
		assertEquals(-1, UtilsClass.getAgeFromDOB(null));

		// One degree of longitude on the equator is about 111.32, the kilometres per degree there;
		// the same point twice gives exactly 0.
		assertEquals(111.32, UtilsClass.distance(0, 0, 0, 1), 0.001);
		assertEquals(0, UtilsClass.distance(10, 10, 10, 10), 0);
	}

	@Test
	public void getAndPostResponsesReadTheServerBodyOrSayError() throws Exception {
		// Port 0 lets the system pick a free port, which is read back to build the base URL.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws java.io.IOException {
				InputStream in = exchange.getRequestBody();
				ByteArrayOutputStream body = new ByteArrayOutputStream();
				byte[] buf = new byte[1024];
				for (int n; (n = in.read(buf)) > 0;) {
					body.write(buf, 0, n);
				}
				// /echo returns the request body unchanged; any other path returns two lines split
				// by a newline.
				byte[] reply = exchange.getRequestURI().getPath().equals("/echo")
						? body.toByteArray() : "line one\nline two".getBytes("UTF-8");
				exchange.sendResponseHeaders(200, reply.length);
				OutputStream out = exchange.getResponseBody();
				out.write(reply);
				out.close();
			}
		});
		server.start();
		String base = "http://127.0.0.1:" + server.getAddress().getPort();
		try {
			// getResponse joins lines with no separator, so the newline disappears.
			assertEquals("line oneline two", UtilsClass.getResponse(base + "/text"));
			ArrayList<NameValuePair> pairs = new ArrayList<NameValuePair>();
			pairs.add(new BasicNameValuePair("name", "a b"));
			pairs.add(new BasicNameValuePair("id", "7"));
			// The POST body is form-encoded in list order: the space becomes '+' and the pairs are
			// joined by '&'.
			assertEquals("name=a+b&id=7", UtilsClass.getPostResponse(pairs, base + "/echo"));
		} finally {
			server.stop(0);
		}
		// With the server stopped, both helpers return "error" instead of throwing.
		assertEquals("error", UtilsClass.getResponse(base + "/text"));
		assertEquals("error", UtilsClass.getPostResponse(new ArrayList<NameValuePair>(), base + "/echo"));
	}
}
