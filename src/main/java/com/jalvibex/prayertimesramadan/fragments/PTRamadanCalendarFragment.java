/*
 * Shows a Ramadan screen. Before Ramadan it shows a countdown to its start; once Ramadan has begun
 * it shows the day's suhur and iftar times, the time left to iftar and a list of the month's days.
 * onCreateView inflates the layout, checks each required child view and builds the binding and an
 * empty adapter. onViewCreated either runs loadCalendar on a stored start date or asks the Ramadan
 * API for start dates. loadCalendar fetches prayer times asynchronously and fills the views from
 * the response, reading binding, dayAdapter, ramadanStartDate and ramadanState, so
 * ramadanStartDate must be set before it runs.
 */
package com.jalvibex.prayertimesramadan.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellerex.wallpaper.callerscreen.colorthemesapp.R;

import ui.prayer.RamadanAdapter;
import app.network.ClientProvider;
import app.network.PrayerTimesApi;
import app.network.RamadanApi;
import app.network.SecureClientProvider;
import app.bindings.RamadanCalendarBinding;
import app.prayertimes.AppSettings;
import app.prayertimes.PrayerTimeHelper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.listeners.screen.RamadanCalendarCallback;

import java.security.GeneralSecurityException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import constants.PrefKeys;

import models.CalculationMethod2;
import models.CalendarSettings;
import models.CityInfo;
import models.DailyTimes;
import models.PrayerTimes;

import util.TimeUtils;

import androidx.viewbinding.ViewBindings;

/**
 * The fields are public, and the asynchronous response handler in loadCalendar reads and writes
 * them after onCreateView and onViewCreated have run.
 */
public class PTRamadanCalendarFragment extends Fragment {
	/**
	 * Assigned only in onCreateView, once every required child view has been found; the response
	 * handler uses it without a null check.
	 */
	public RamadanCalendarBinding binding;
	/**
	 * Starts with an empty list so the RecyclerView has an adapter before data arrives; its items
	 * are replaced only in the started-Ramadan case.
	 */
	public RamadanAdapter dayAdapter;
	/**
	 * Parsed with the pattern "dd.MM.yyyy" in loadCalendar; an empty string means no date has been
	 * stored yet.
	 */
	public String ramadanStartDate;
	/**
	 * loadCalendar raises it to 3 when the start date has passed, or to 2 when a prayer-times
	 * entry falls exactly on the start date; otherwise it stays 1.
	 */
	public int ramadanState = 1;// 1 = before Ramadan, 2 = before Ramadan with its first day listed, 3 = Ramadan has started

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false because the fragment returns the view and the framework attaches
		// it.
		View rootView = inflater.inflate(R.layout.ptr_fragment_ramadan_calendar, container, false);
		// id of the view being looked up, reported if it is missing
		int id = R.id.calendarLayout;
		// Each lookup is nested in the previous one, so the first view that is missing skips
		// everything else and falls through to the throw, with id still naming that view.
		LinearLayout calendarLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.calendarLayout);
		if (calendarLayout != null) {
			// dayLayout and the three image views are checked for presence only; they are not
			// passed to the binding.
			id = R.id.dayLayout;
			if ((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.dayLayout) != null) {
				id = R.id.hourLayout;
				LinearLayout hourLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.hourLayout);
				if (hourLayout != null) {
					id = R.id.imgBgCounter;
					if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.imgBgCounter) != null) {
						id = R.id.imgRamadanCounter;
						if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.imgRamadanCounter) != null) {
							id = R.id.imgRamadanHeader;
							if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.imgRamadanHeader) != null) {
								id = R.id.minuteLayout;
								LinearLayout minuteLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.minuteLayout);
								if (minuteLayout != null) {
									id = R.id.progressBarLayout;
									LinearLayout progressBarLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.progressBarLayout);
									if (progressBarLayout != null) {
										id = R.id.ramadanLeftLayout;
										RelativeLayout ramadanLeftLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.ramadanLeftLayout);
										if (ramadanLeftLayout != null) {
											id = R.id.recyclerView;
											RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
											if (recyclerView != null) {
												id = R.id.txtCityName;
												TextView txtCityName = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtCityName);
												if (txtCityName != null) {
													id = R.id.txtDate;
													TextView txtDate = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtDate);
													if (txtDate != null) {
														id = R.id.txtDays;
														TextView txtDays = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtDays);
														if (txtDays != null) {
															id = R.id.txtHours;
															TextView txtHours = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtHours);
															if (txtHours != null) {
																id = R.id.txtIftar;
																TextView txtIftar = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtIftar);
																if (txtIftar != null) {
																	id = R.id.txtMinutes;
																	TextView txtMinutes = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtMinutes);
																	if (txtMinutes != null) {
																		id = R.id.txtSuhur;
																		TextView txtSuhur = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtSuhur);
																		if (txtSuhur != null) {
																			id = R.id.txtTimeLeftToIftar;
																			TextView txtTimeLeftToIftar = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtTimeLeftToIftar);
																			if (txtTimeLeftToIftar != null) {
																				// The root view is cast to LinearLayout, so the
																				// layout's top-level element must be a LinearLayout
																				// or this throws ClassCastException.
																				binding = new RamadanCalendarBinding((LinearLayout) rootView, calendarLayout, hourLayout,
																						minuteLayout, progressBarLayout, ramadanLeftLayout, recyclerView, txtCityName,
																						txtDate, txtDays, txtHours, txtIftar, txtMinutes,
																						txtSuhur, txtTimeLeftToIftar);

																				// Without a context no layout manager is set, and
																				// the RecyclerView then lays out no rows.
																				if (getContext() != null) {
																					LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
																					binding.recyclerView.setLayoutManager(layoutManager);
																				}
																				dayAdapter = new RamadanAdapter(new ArrayList<>());
																				binding.recyclerView.setAdapter(dayAdapter);

																				return rootView;
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Reached only when a lookup returned null. For example, if txtDays is absent, id was last
		// set to R.id.txtDays, and the message names that resource.
		throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		if (getContext() == null) return;

		// The stored value defaults to an empty string, which makes the check below fall through
		// to the network request.
		ramadanStartDate = getContext() != null ? getContext().getSharedPreferences("ptr_settings_name", Context.MODE_PRIVATE).getString("ptr_ramadan_start_date_key", "") : "";
		// A cached start date skips the start-date request entirely.
		if (!TextUtils.isEmpty(ramadanStartDate)) {
			loadCalendar();
			return;
		}

		if (getContext() == null) return;

		RamadanApi ramadanApi = null;
		try {
			// getClient can throw GeneralSecurityException; in that case the trace is printed,
			// ramadanApi stays null, and the method returns without any request or message.
			ramadanApi = ClientProvider.getClient().create(RamadanApi.class);
		} catch (GeneralSecurityException e) {
			e.printStackTrace();
		}
		if (ramadanApi == null) return;
		// The response is handled by RamadanCalendarCallback, which receives this fragment.
		ramadanApi.getRamadanStartDates()
				.enqueue(new RamadanCalendarCallback(this));
	}

	/**
	 * Needs ramadanStartDate in "dd.MM.yyyy" form. An empty value fails to parse in the response
	 * handler, which then shows the error toast.
	 */
	public final void loadCalendar() {
		if (getContext() == null) return;

		// At least one selected city is required; only the first one is used for the request and
		// the city label.
		List<CityInfo> cityList = AppSettings.getSelectedCities(getContext());
		if (cityList == null || cityList.size() == 0) {
			if (getContext() != null) {
				Toast.makeText(getContext(), getString(R.string.pt_city_must_be_select), Toast.LENGTH_SHORT).show();
			}
			return;
		}

		CalculationMethod2 method = AppSettings.getCalculationMethod(getContext());
		if (method == null) {
			if (getContext() != null) {
				Toast.makeText(getContext(), getString(R.string.pt_calc_method_must_select), Toast.LENGTH_SHORT).show();
			}
			return;
		}

		CityInfo selectedCity = cityList.get(0);
		PrayerTimesApi prayerTimesApi = SecureClientProvider.getClient().create(PrayerTimesApi.class);
		// enqueue runs the request off the main thread, and Retrofit on Android delivers
		// onResponse and onFailure back on the main thread.
		final Call<List<DailyTimes>> tasvirCall = prayerTimesApi.getPrayerTimes(method.id, selectedCity.id);
		tasvirCall.enqueue(new Callback<List<DailyTimes>>() {
			@Override
			public final void onResponse(Call<List<DailyTimes>> call, Response<List<DailyTimes>> response) {
				// A failed, empty or bodiless response returns silently: no toast, and the visible
				// panels are unchanged.
				if (!response.isSuccessful() || response.body() == null || response.body().size() == 0) return;

				// Only the first DailyTimes element is read; its times map is keyed by sect id.
				DailyTimes dailyTimes = response.body().get(0);
				if (dailyTimes == null || dailyTimes.times == null) return;

				if (getContext() == null) return;

				// Starts empty, so a sect matching neither key ends at the error toast below.
				List<PrayerTimes> times = new ArrayList<>();
				CalendarSettings sect = AppSettings.getSect(getContext());
				// The stored sect's days; a sect the back end has none for gives the error below.
				if (sect.id.equalsIgnoreCase(PrefKeys.getKey(1)) || sect.id.equalsIgnoreCase(PrefKeys.getKey(2))) {
					times = dailyTimes.times.get(sect.id);
				}
				if (times == null || times.size() == 0) {
					if (getContext() != null) {
						Toast.makeText(getContext(), getString(R.string.ptr_an_error_occurred_get_ramadan_calendar), Toast.LENGTH_SHORT).show();
					}
					return;
				}

				// Despite its name, this calendar is set to the Ramadan start date at the next
				// step, and all later code uses it as the start.
				Calendar todayCalendar = Calendar.getInstance();
				SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy", Locale.ENGLISH);
				Date startDate = null;
				try {
					startDate = sdf.parse(ramadanStartDate);
				} catch (ParseException e) {
					e.printStackTrace();
				}
				if (startDate == null) {
					if (getContext() != null) {
						Toast.makeText(getContext(), getString(R.string.ptr_an_error_occurred_get_ramadan_calendar), Toast.LENGTH_SHORT).show();
					}
					return;
				}
				// Parsing "dd.MM.yyyy" yields midnight of that day in the default time zone, so
				// todayCalendar now holds the start of Ramadan's first day.
				todayCalendar.setTime(startDate);
				// A non-negative difference means the current time is at or after that midnight,
				// so Ramadan is treated as started.
				long reading = TimeUtils.now() - todayCalendar.getTimeInMillis();
				if (reading >= 0) {
					ramadanState = 3;
				}

				Calendar calendar = Calendar.getInstance();
				PrayerTimes imsAk = null;
				// Looks for the entry dated exactly on the start date and keeps it as imsAk. An
				// exact millisecond match needs parseUtcDate to return the same instant as the
				// local-midnight parse above.
				for (PrayerTimes time : times) {
					String date = time.date;
					Date parseDate = PrayerTimeHelper.parseUtcDate(date);
					if (parseDate == null) continue;
					// Once the state is 3, every iteration continues, so the loop changes nothing.
					if (ramadanState == 3) continue;
					calendar.setTime(parseDate);

					long calMillis = calendar.getTimeInMillis();
					long today = todayCalendar.getTimeInMillis();
					if (calMillis == today) {
						ramadanState = 2;
						imsAk = time;
						break;
					}
				}

				// The progress layout is hidden in every state; states 1 and 2 show the countdown
				// panel and state 3 shows the calendar.
				switch (ramadanState) {
					case 1:
					case 2:
						binding.progressBarLayout.setVisibility(View.GONE);
						binding.ramadanLeftLayout.setVisibility(View.VISIBLE);
						binding.calendarLayout.setVisibility(View.GONE);
						break;
					case 3:
						binding.progressBarLayout.setVisibility(View.GONE);
						binding.ramadanLeftLayout.setVisibility(View.GONE);
						binding.calendarLayout.setVisibility(View.VISIBLE);
						break;
				}
				// State 1 shows only the day count. TimeUnit.convert truncates, so a 2.5-day
				// difference displays as 2.
				if (ramadanState == 1) {
					binding.hourLayout.setVisibility(View.GONE);
					binding.minuteLayout.setVisibility(View.GONE);

					long ramadanMillis = todayCalendar.getTimeInMillis();
					long todayMillis = Calendar.getInstance().getTimeInMillis();
					long diff = ramadanMillis - todayMillis;
					long days = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
					binding.txtDays.setText(days + "");

				} else if (ramadanState == 2) {
					// State 2 counts down to fajr on the first day, joining ramadanStartDate with
					// imsAk.fajr into "dd.MM.yyyy HH:mm".
					binding.hourLayout.setVisibility(View.VISIBLE);
					binding.minuteLayout.setVisibility(View.VISIBLE);

					Date fajr = null;
					String _date = ramadanStartDate;
					Calendar fajrCal = Calendar.getInstance();
					try {
						String stringDate = _date + " " + imsAk.fajr;
						fajr = new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.ENGLISH).parse(stringDate);
					} catch (ParseException e) {
						e.printStackTrace();
					}
					if (fajr == null) return;
					fajrCal.setTime(fajr);
					long futureMills = fajrCal.getTimeInMillis();
					long nowMills = Calendar.getInstance().getTimeInMillis();
					long diff = futureMills - nowMills;
					long secondsInMilli = 1000;
					long minutesInMilli = secondsInMilli * 60;
					long hoursInMilli = minutesInMilli * 60;
					long daysInMilli = hoursInMilli * 24;

					// Integer division splits the difference. For example, 90,060,000 ms gives 1
					// day, leaving 3,660,000; that gives 1 hour, leaving 60,000; that gives 1
					// minute.
					long elapsedDays = diff / daysInMilli;
					diff = diff % daysInMilli;

					long elapsedHours = diff / hoursInMilli;
					diff = diff % hoursInMilli;

					long elapsedMinutes = diff / minutesInMilli;

					long[] array = {elapsedDays, elapsedHours, elapsedMinutes};
					binding.txtDays.setText(array[0] + "");
					binding.txtHours.setText(array[1] + "");
					binding.txtMinutes.setText(array[2] + "");
				} else if (ramadanState == 3) {
					// State 3: the city label, today's date, the suhur and iftar times and the
					// iftar countdown are filled only while a context exists.
					if (getContext() != null) {
						List<CityInfo> cityInfoList = AppSettings.getSelectedCities(getContext());
						if (cityInfoList != null && cityInfoList.size() > 0) {
							CityInfo info = cityInfoList.get(0);
							if (info != null) {
								binding.txtCityName.setText(getResources().getString(R.string.ptr_ramadan_in_city, info.name));
							}
						}

						Calendar cal = Calendar.getInstance();
						// The pattern gives an abbreviated weekday, the day number and an
						// abbreviated month name in the device locale.
						SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, dd MMM", Locale.getDefault());
						binding.txtDate.setText(dateFormat.format(cal.getTime()));

						// Serves as the date the loop is looking for; it moves forward one day
						// when today's iftar has already passed.
						long currentTimeStamp =  TimeUtils.now();
						for (PrayerTimes times1 : times) {
							if (times1 == null || TextUtils.isEmpty(times1.date)) continue;
							Date parseDate = PrayerTimeHelper.parseUtcDate(times1.date);
							if (parseDate == null) continue;
							cal.setTime(parseDate);
							long dateTimeStamp = cal.getTimeInMillis();
							// Only the entry whose parsed date equals the current timestamp
							// (today's midnight) exactly fills the Suhur/Iftar fields.
							if (dateTimeStamp != currentTimeStamp) continue;

							// Suhur is shown from the entry's fajr time and iftar from its maghrib
							// time.
							binding.txtSuhur.setText(times1.fajr);
							binding.txtIftar.setText(times1.maghrib);

							Date prayerTime = null;
							Calendar calendarPrayer = Calendar.getInstance();

							try {
								// The entry's maghrib (iftar) is read as an HH:mm time and combined
								// with the date part, giving "yyyy-MM-dd HH:mm".
								String stringDate = PrayerTimeHelper.getDatePart(times1.date);
								String stringTime = times1.maghrib;
								prayerTime = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH).parse(stringDate + " " + stringTime);
							} catch (ParseException e) {
								e.printStackTrace();
							}
							// An unparseable maghrib ends the search and leaves the time-left text
							// unchanged.
							if (prayerTime == null) break;
							calendarPrayer.setTime(prayerTime);
							long futureMills = calendarPrayer.getTimeInMillis();
							long nowMills = Calendar.getInstance().getTimeInMillis();
							long diff = futureMills - nowMills;
							// Once today's iftar has passed, the next day's entry is the one counted to.
							if (diff < 0) {
								// The next day's entry is found only if it comes later in the list
								// than today's, so entries are expected in date order.
								cal.add(Calendar.DATE, 1);
								currentTimeStamp = cal.getTimeInMillis();
								continue;
							}
							long secondsInMilli = 1000;
							long minutesInMilli = secondsInMilli * 60;
							long hoursInMilli = minutesInMilli * 60;
							long daysInMilli = hoursInMilli * 24;

							// The day count is computed but not shown. For example, 5,430,000 ms
							// gives 1 hour, leaving 1,830,000; that gives 30 minutes and 30
							// seconds, and the text reads "1:30" with no zero padding.
							long elapsedDays = diff / daysInMilli;
							diff = diff % daysInMilli;

							long elapsedHours = diff / hoursInMilli;
							diff = diff % hoursInMilli;

							long elapsedMinutes = diff / minutesInMilli;
							diff = diff % minutesInMilli;

							long elapsedSeconds = diff / secondsInMilli;

							long[] array = new long[3];
							array[0] = elapsedHours;
							array[1] = elapsedMinutes;
							array[2] = elapsedSeconds;

							// Seconds are stored in the array but not displayed.
							binding.txtTimeLeftToIftar.setText(array[0] + ":" + array[1]);
							break;
						}
					}

					if (times.size() == 0) return;

					// The window holds the 30 days from the start date.
					Calendar ramadanCalendar = Calendar.getInstance();
					ramadanCalendar.setTimeInMillis(todayCalendar.getTimeInMillis());
					ramadanCalendar.add(Calendar.DATE, 30);

					List<PrayerTimes> times2 = new ArrayList<>();
					Calendar calendar1 = Calendar.getInstance();
					for (PrayerTimes time : times) {
						if (time == null || TextUtils.isEmpty(time.date)) continue;
						Date parseDate = PrayerTimeHelper.parseUtcDate(time.date);
						if (parseDate == null) continue;
						calendar1.setTime(parseDate);

						long calMillis = calendar1.getTimeInMillis();
						long today = todayCalendar.getTimeInMillis();
						long lastDate = ramadanCalendar.getTimeInMillis();

						// The window includes the start date and excludes the end date, so entries
						// at day offsets 0 through 29 from the start qualify.
						if (calMillis >= today && calMillis < lastDate) {
							times2.add(time);
						}
					}

					// The adapter gets its own copy of the filtered list before it is told of
					// the change.
					dayAdapter.items = new ArrayList<>(times2);
					dayAdapter.notifyDataSetChanged();
				}
			}

			@Override
			public final void onFailure(Call<List<DailyTimes>> call, Throwable t) {
				// The toast is skipped when the fragment is no longer attached.
				if (getContext() == null) return;
				Toast.makeText(getContext(), getString(R.string.ptr_an_error_occurred_get_ramadan_calendar), Toast.LENGTH_SHORT).show();
			}
		});
	}
}
