import com.eldero.android.product.url.AppParams;
import com.eldero.android.product.url.UrlBuilder;

// Prints a few request URLs, as an app would build them after setting its client id.
public class UrlBuilderExample {

	public static void main(String[] args) {
		AppParams.uuid = "example-client";
		UrlBuilder builder = UrlBuilder.getInstance();
		System.out.println(builder.buildInfoUrl("1001"));
		System.out.println(builder.buildServiceListUrl("42", "1", 0, "320100"));
		System.out.println(builder.buildZbUrl("7", "live"));
	}
}
