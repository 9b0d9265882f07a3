// Stand-in for the Ads SDK's Dagger client component (a type only).
package app.ads.render;

public final class ClientComponent {
}
